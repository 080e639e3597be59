// Stub: the short name of libGDX's InputListener: a(...) is touch down, b(...) touch up.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class g extends InputListener {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return a(new f(event), x, y, pointer, button);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        b(new f(event), x, y, pointer, button);
    }

    public boolean a(f event, float x, float y, int pointer, int button) { return false; }

    public void b(f event, float x, float y, int pointer, int button) {}
}
