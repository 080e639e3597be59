// Stub: the short name of libGDX's ClickListener: a(...) pressed, b(...) released, c(...) clicked.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class a extends ClickListener {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (!super.touchDown(event, x, y, pointer, button)) return false;
        a(new f(event), x, y, pointer, button);
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        b(new f(event), x, y, pointer, button);
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        c(new f(event), x, y, event.getPointer(), event.getButton());
    }

    public void a(f event, float x, float y, int pointer, int button) {}

    public void b(f event, float x, float y, int pointer, int button) {}

    public void c(f event, float x, float y, int pointer, int button) {}
}
