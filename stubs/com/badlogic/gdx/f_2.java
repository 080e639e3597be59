// Stub: the short name of libGDX's Game, the ApplicationListener that the launcher runs.
package com.badlogic.gdx;

public abstract class f_2 extends Game {
    public abstract void a();

    @Override
    public void create() { a(); }

    public void a(o screen) { setScreen(screen); }
}
