// Stub: the short name of libGDX's Screen; libGDX's calls are turned into the short ones.
package com.badlogic.gdx;

public interface o extends Screen {
    void a();
    void a(float delta);
    void a_(int width, int height);
    void b();
    default void c() {}
    void d();
    void l_();

    default void show() { a(); }
    default void render(float delta) { a(delta); }
    default void resize(int width, int height) { a_(width, height); }
    default void pause() { b(); }
    default void resume() { d(); }
    default void hide() { l_(); }
    default void dispose() { c(); }
}
