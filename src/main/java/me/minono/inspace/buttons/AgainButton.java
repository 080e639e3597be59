/*
 * A pause-panel button. A tap plays the click sound, closes the pause panel and then starts a new
 * game through the game screen, in that order.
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

public class AgainButton extends Actor {

    private final Texture texture = Assets.getInstance().get("againbtn.png", Texture.class);

    public AgainButton(final GameScreen gameScreen, final PausePanel pausePanel) {
        texture.setFilter(TextureFilter.MipMap, TextureFilter.Linear);
        // The hit area sits at 113,110 with the texture's size, but draw uses the same literal
        // coordinates instead of getX/getY, so both places must change together to move the
        // button.
        setBounds(113, 110, texture.getWidth(), texture.getHeight());
        addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                SoundPlayer.playClick();
                pausePanel.close();
                gameScreen.startGame();
            }

        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, 113, 110);
    }

}
