package me.minono.inspace.buttons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;
import me.minono.inspace.ui.PausePanel;

public class PlayButton extends Actor {

    private final Sprite sprite;
    private Color savedColor;

    public PlayButton(final PausePanel pausePanel) {
        sprite = new Sprite(Assets.getInstance().get("playbtn.png", Texture.class));
        sprite.getTexture().setFilter(TextureFilter.MipMap, TextureFilter.Linear);
        sprite.setPosition(410, 911);

        setBounds(410, 911, sprite.getWidth(), sprite.getHeight());

        // This listener's touchDown returns true. It stores the current color and tints the sprite;
        // touchUp restores that color.
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The color is saved before tinting so that touchUp can put it back; touchUp relies on
                // touchDown having run first.
                savedColor = sprite.getColor().cpy();
                sprite.setColor(Color.PURPLE);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // The pause panel is hidden and the color restored before the paused flag is
                // cleared.
                pausePanel.close();
                sprite.setColor(savedColor);
                GameData.getInstance().paused = false;
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }

}
