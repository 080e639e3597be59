/*
 * A reward-video button that shows the rolled videoReward beside its image. Releasing it requests
 * a video ad from the game state, detaches the button from its parent and drops the main panel to
 * y -200.
 */
package me.minono.inspace.buttons;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;
import me.minono.inspace.core.GameState;

public class WatchVideoButton extends Actor {

    private final Texture texture = Assets.getInstance().get("watch_video.png", Texture.class);
    private int buttonX;
    private int buttonY;
    private int offsetX;
    private int offsetY;

    public WatchVideoButton(final GameState gameState, final Group mainPanel) {
        texture.setFilter(TextureFilter.MipMap, TextureFilter.Linear);
        buttonX = 226;
        buttonY = 510;
        setBounds(buttonX, buttonY, texture.getWidth(), texture.getHeight());
        addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A press shifts the image and the label 10 right and 10 down. Release sets
                // -10,+10, but the button is removed in the same call.
                offsetX = 10;
                offsetY = -10;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                offsetX = -10;
                offsetY = 10;
                gameState.showVideoAd();
                WatchVideoButton.this.remove();
                // -200 matches the stop height ShopButton uses when no video has been watched.
                mainPanel.setY(-200.0F);

            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, buttonX + offsetX, buttonY + offsetY);
        // The label sits at a fixed 470,680 plus the press offsets, independent of buttonX and
        // buttonY. It reads videoReward every frame, so a new roll appears at once.
        GameData.getInstance().font.draw(batch, "+ " + GameData.getInstance().videoReward, offsetX + 470, offsetY + 680);
    }

}
