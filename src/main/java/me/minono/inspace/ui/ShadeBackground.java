package me.minono.inspace.ui;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.m;
import me.minono.inspace.core.GameData;

public class ShadeBackground extends b_2 {
    private final m shade;

    /**
     * Builds one screen-sized overlay texture at construction, so later screen-size changes are
     * not followed.
     */
    public ShadeBackground() {
        // Full-screen translucent black overlay
        com.badlogic.gdx.graphics.k shadePixmap = new com.badlogic.gdx.graphics.k(
                GameData.getInstance().screenWidth,
                GameData.getInstance().screenHeight,
                com.badlogic.gdx.graphics.k.b.RGBA8888);
        shadePixmap.a(new com.badlogic.gdx.graphics.b(190));
        shadePixmap.a();
        shade = new m(shadePixmap);
        shadePixmap.c();
    }

    @Override
    public void a(a batch, float parentAlpha) {
        // Drawn at the origin every frame without using parentAlpha.
        batch.a(shade, 0, 0);
    }
}
