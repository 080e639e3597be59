/*
 * One layer of star sprites for SpaceBackdrop, composed into a pixmap as wide as the screen and
 * 1024 units taller. The pixmap is built on whatever thread constructs the field, but the texture
 * is made on the rendering thread through postRunnable, so draw skips the layer until that has
 * run. The speed value places the layer vertically, and the tint is applied to the batch only
 * while this layer draws.
 */
package me.minono.inspace.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

import me.minono.inspace.core.GameData;

public class StarField extends Actor implements Disposable {
    private final Pixmap starA;
    private final Pixmap starB;
    private int speed;
    private Texture starTexture;
    private Color tint;
    private final Color defaultTint;

    public StarField(int speed, Pixmap starA, Pixmap starB) {
        this.starA = starA;
        this.starB = starB;
        this.speed = speed;
        generateStars();
        // setTint stores the given Color object, and resetTint returns to white.
        tint = Color.WHITE;
        defaultTint = Color.WHITE;
    }

    private void generateStars() {
        Pixmap pixmap = new Pixmap(Gdx.graphics.getWidth(), Gdx.graphics.getHeight() + 1024, Pixmap.Format.RGBA8888);
        // One star per 10 pixels of width: 108 stars at width 1080, with every third (36) from
        // starA and the other 72 from starB.
        int count = Gdx.graphics.getWidth() / 10;
        for (int i = 0; i < count; i ++) {
            if (i % 3 == 0) {
                // x runs from −500 to width − 500, so some stars are clipped at the left edge and
                // none has its left edge in the rightmost 500. y stays within the top screen
                // height of the pixmap.
                pixmap.drawPixmap(starA, GameData.getInstance().random.nextInt(Gdx.graphics.getWidth()) - 500, GameData.getInstance().random.nextInt(Gdx.graphics.getHeight()));
            } else {
                pixmap.drawPixmap(starB, GameData.getInstance().random.nextInt(Gdx.graphics.getWidth()) - 500, GameData.getInstance().random.nextInt(Gdx.graphics.getHeight()));
            }
        }
        // The texture has to be created on the rendering thread.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                starTexture = new Texture(pixmap);
                pixmap.dispose();
            }
        });

    }
    public void setSpeed(int speed) {
        this.speed = speed;
    }
    public void setTint(Color tint) {
        this.tint = tint;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setColor(tint);
        // The texture is drawn from H × speed − 1024, which lines up its top screen-height of
        // stars with H × speed. The extra 1024 rows below hold only parts of stars that overflow.
        if (starTexture != null) batch.draw(starTexture, 0, Gdx.graphics.getHeight() * speed - 1024);
        // The batch color is set back to white so later actors are not tinted.
        batch.setColor(defaultTint);
    }

    @Override
    public void dispose() {
        if (starTexture != null) starTexture.dispose();
    }

    public void resetTint() {
        tint = defaultTint;
    }

    public int getSpeed() {
        return speed;
    }
}
