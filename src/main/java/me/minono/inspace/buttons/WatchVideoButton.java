package me.minono.inspace.buttons;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.m;

import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;
import me.minono.inspace.core.GameState;

public class WatchVideoButton extends b_2 {

    private final m texture = Assets.getInstance().a("watch_video.png", m.class);
    private int buttonX;
    private int buttonY;
    private int offsetX;
    private int offsetY;

    public WatchVideoButton(final GameState gameState, final com.badlogic.gdx.f.a.e mainPanel) {
        texture.a(m.a.MipMap, m.a.Linear);
        buttonX = 226;
        buttonY = 510;
        a(buttonX, buttonY, texture.e(), texture.f());
        a(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                offsetX = 10;
                offsetY = -10;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // These are the same press and release draw offsets that ShopButton uses; the area
                // set at construction does not move.
                offsetX = -10;
                offsetY = 10;
                gameState.showVideoAd();
                // The qualifier calls the button's own a(), not the listener's a() that this code
                // sits in.
                WatchVideoButton.this.a();
                // -200 is the same value ShopButton uses as targetY when the video offer is shown.
                mainPanel.b(-200.0F);

            }
        });
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(texture, buttonX + offsetX, buttonY + offsetY);
        // The reward label gets the same offsets as the texture, so it moves with the press; it
        // shows the videoReward that ShopButton rolls.
        GameData.getInstance().font.a(batch, "+ " + GameData.getInstance().videoReward, offsetX + 470, offsetY + 680);
    }

}
