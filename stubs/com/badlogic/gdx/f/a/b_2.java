// Stub: the short name of libGDX's Actor. libGDX's act and draw are turned into the short a(...),
// so that the project's overrides run.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class b_2 extends Actor {
    @Override
    public void act(float delta) { a(delta); }

    public void a(float delta) { super.act(delta); }

    @Override
    public void draw(Batch batch, float parentAlpha) { a((com.badlogic.gdx.graphics.g2d.a) batch, parentAlpha); }

    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) { super.draw(batch, parentAlpha); }

    public boolean a() { return remove(); }

    public void a(float x, float y, float width, float height) { setBounds(x, y, width, height); }

    public boolean a(EventListener listener) { return addListener(listener); }

    public void a(boolean enabled) { setTouchable(enabled ? Touchable.enabled : Touchable.disabled); }

    public h f() { return (h) getStage(); }

    public Group g() { return getParent(); }

    public void s() { clearActions(); }
}
