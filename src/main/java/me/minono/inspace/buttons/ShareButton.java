/*
 * A menu button whose tap asks the game state to share and then plays the click sound; it sits at
 * the right end of the y 600 row.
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
import me.minono.inspace.core.GameState;

public class ShareButton extends Actor {

    private final Texture texture = Assets.getInstance().get("sharebtn.png", Texture.class);
    private float buttonX;
    private float buttonY;

    public ShareButton(final GameState gameState) {
        texture.setFilter(TextureFilter.MipMap, TextureFilter.Linear);
        // This is the third button in the y 600 row: 223, 454, 685, each 231 apart. The
        // coordinates are shared by setBounds(...) and the draw call.
        buttonX = 685;
        buttonY = 600;
        setBounds(buttonX, buttonY, texture.getWidth(), texture.getHeight());
        addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // share() runs before the click sound, so if it throws, the sound is skipped and
                // the exception leaves the tap handler.
                gameState.share();
                SoundPlayer.playClick();
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The draw uses buttonX and buttonY, not getX/getY, so moving the actor by itself would
        // shift only the hit area and not the image.
        batch.draw(texture, buttonX, buttonY);
    }

}
