// Stub: the short name of libGDX's InputMultiplexer.
package com.badlogic.gdx;

public class k extends InputMultiplexer {
    public void a(InputProcessor processor) { addProcessor(processor); }
}
