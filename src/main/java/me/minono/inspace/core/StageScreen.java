/*
 * Lets a scene2d Stage serve directly as a libGDX Screen: each render clears the colour buffer to
 * the stored opaque black, applies the viewport, draws the actors and then advances them by the
 * frame's delta, while show, hide, pause and resume do nothing.
 */
package me.minono.inspace.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

public class StageScreen extends Stage implements Screen {

    private float red = 0f;
    private float green = 0f;
    private float blue = 0f;
    private float alpha = 1f;
    private int clearBits = GL20.GL_COLOR_BUFFER_BIT;

    public StageScreen(Viewport viewport) {
        super(viewport);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(red, green, blue, alpha);
        Gdx.gl.glClear(clearBits);
        getViewport().apply();
        // Drawing before act means each frame shows the actors as the previous act left them.
        draw();
        act(delta);

    }

    @Override
    public void resize(int width, int height) {
        // false keeps the camera where it is rather than centring it on the new size.
        getViewport().update(width, height, false);
    }

    @Override
    public void pause() {

    }


    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void resume() {

    }

    @Override
    public void draw() {
        super.draw();
    }

    @Override
    public void hide() {

    }
}
