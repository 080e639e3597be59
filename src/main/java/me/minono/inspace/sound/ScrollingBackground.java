/*
 * A screen-sized layer of random white pixels that SpaceBackdrop stacks vertically and recycles.
 * Its row number sets both its bounds and where the texture is drawn, at row × screen height, so
 * setRow is how the layer is moved. The texture is built once in the constructor and has to be
 * released with dispose.
 */
package me.minono.inspace.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

import java.util.Random;

public class ScrollingBackground extends Actor implements Disposable {
    private final Texture texture;
    private int offsetRow;
    private final Random random = new Random();
    public ScrollingBackground(int row) {
        setBounds(0, Gdx.graphics.getHeight() * row, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        offsetRow = row;
        Pixmap pixmap = new Pixmap(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        // Plots height × 5 random points, such as 9600 on a 1920-high screen. Repeated coordinates
        // can land on the same pixel.
        for (int i = 0; i < Gdx.graphics.getHeight() * 5 ; i++) {
            pixmap.drawPixel(random.nextInt(Gdx.graphics.getWidth()), random.nextInt(Gdx.graphics.getHeight()));
        }
        texture = new Texture(pixmap);
        // The pixmap is freed once uploaded, and only the texture is kept.
        pixmap.dispose();
    }

    private void updatePosition() {
        setBounds(0, offsetRow * Gdx.graphics.getHeight(), Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    public void setRow(int row) {
        offsetRow = row;
        updatePosition();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(texture, 0, Gdx.graphics.getHeight() * offsetRow);
    }

    public int getRow() {
        return offsetRow;
    }

    @Override
    public void dispose() {
        texture.dispose();
    }
}
