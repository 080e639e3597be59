// Stub: the short name of libGDX's Stage, drawn with the short Batch. l() is its camera as the game
// scrolls it: the y written to l().a.b moves the real camera before the next draw.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class h extends Stage {
    private final View view = new View();
    private float followed;

    public h() { this(new com.badlogic.gdx.utils.c.d()); }

    public h(com.badlogic.gdx.utils.c.e viewport) {
        super(viewport, new com.badlogic.gdx.graphics.g2d.a());
        setRoot(new e());
    }

    public void b(Actor actor) { addActor(actor); }

    public void b(float delta) { act(delta); }

    public void e() { draw(); }

    public void c() { dispose(); }

    public com.badlogic.gdx.utils.c.e i() { return (com.badlogic.gdx.utils.c.e) getViewport(); }

    public View l() {
        follow();
        return view;
    }

    public e m() { return (e) getRoot(); }

    @Override
    public void draw() {
        follow();
        super.draw();
    }

    private void follow() {
        Camera camera = getCamera();
        if (view.a.b != followed) camera.position.y = view.a.b;
        view.a.b = followed = camera.position.y;
    }

    public static class View {
        public final Position a = new Position();
    }

    public static class Position {
        public float b;
    }
}
