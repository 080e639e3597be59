// Stub: the short screen viewport, libGDX's ScreenViewport: one world unit to a pixel.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Scaling;

public class d extends e {
    public d() { super(Scaling.stretch, Gdx.graphics.getWidth(), Gdx.graphics.getHeight()); }

    @Override
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        setWorldSize(screenWidth, screenHeight);
        super.update(screenWidth, screenHeight, centerCamera);
    }
}
