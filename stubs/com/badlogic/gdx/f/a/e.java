// Stub: the short name of libGDX's Group, with the same short Actor members as b_2.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;

public class e extends Group {
    @Override
    public void act(float delta) { a(delta); }

    public void a(float delta) { super.act(delta); }

    @Override
    public void draw(Batch batch, float parentAlpha) { a((com.badlogic.gdx.graphics.g2d.a) batch, parentAlpha); }

    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) { super.draw(batch, parentAlpha); }

    public boolean a() { return remove(); }

    public boolean a(EventListener listener) { return addListener(listener); }

    public h f() { return (h) getStage(); }

    public Group g() { return getParent(); }

    public void b(Actor actor) { addActor(actor); }

    public void b(float y) { setY(y); }

    public float k() { return getY(); }

    public Children v() { return new Children(); }

    public class Children {
        public void d() { clearChildren(); }
    }
}
