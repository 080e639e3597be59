/*
 * Builds a screen-sized texture of one flat colour once and draws it at the origin as the dimming
 * layer for the pause and game-over views.
 */
package me.minono.inspace.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import me.minono.inspace.core.GameData;

public class ShadeBackground extends Actor {
    private final Texture shade;

    public ShadeBackground() {
        // Full-screen translucent black overlay
        Pixmap shadePixmap = new Pixmap(
                GameData.getInstance().screenWidth,
                GameData.getInstance().screenHeight,
                Pixmap.Format.RGBA8888);
        shadePixmap.setColor(new Color(190));
        shadePixmap.fill();
        // The texture keeps its own uploaded copy, so the pixmap is disposed straight after.
        shade = new Texture(shadePixmap);
        shadePixmap.dispose();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Drawn at the texture's own size, so it fills the screen only at the size GameData gave
        // when it was built.
        batch.draw(shade, 0, 0);
    }
}
