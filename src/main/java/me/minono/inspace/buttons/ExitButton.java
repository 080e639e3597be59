/*
 * A pause-panel button that acts on press, not on tap: it resets the level and the HUD through the
 * game screen, closes the pause panel, then plays the click sound.
 */
package me.minono.inspace.buttons;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import me.minono.inspace.sound.SoundPlayer;
import me.minono.inspace.core.Assets;
import me.minono.inspace.screen.GameScreen;
import me.minono.inspace.ui.PausePanel;

public class ExitButton extends Actor {

    private final Texture texture = Assets.getInstance().get("exitbtn.png", Texture.class);

    public ExitButton(final GameScreen gameScreen, final PausePanel pausePanel) {
        texture.setFilter(TextureFilter.MipMap, TextureFilter.Linear);

        // x 826 and y 110 are repeated as literals in the draw call, and the hit box takes the
        // texture's size, so moving the button means editing both places.
        setBounds(826, 110, texture.getWidth(), texture.getHeight());
        addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // touchDown fires as soon as the finger lands, so the reset runs even if the touch
                // is then dragged off the button.
                gameScreen.resetLevel();
                gameScreen.getHud().reset();
                pausePanel.close();
                SoundPlayer.playClick();
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, 826, 110);

    }
}
