package me.minono.inspace.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;
import me.minono.inspace.screen.GameScreen;

public class BallIcon extends Actor {
    private final GameStage hud;
    private Texture ballTexture;
    private final GameScreen screen;

    public BallIcon(GameStage hud, GameScreen screen) {
        this.hud = hud;
        this.screen = screen;

        loadTexture();
    }

    /**
     * Checked every frame. At 0 lives or fewer (a plain block taken in the frame of the last shot)
     * the HUD is reset, the level and world are reset, and the world is paused before the
     * game-over panel is shown.
     */
    @Override
    public void act(float delta) {
        if (GameData.getInstance().counter <= 0) {
            hud.hideHud();
            screen.getBackdrop().layoutLayers();
            screen.getBallActor().remove();
            screen.getWorld().remove();
            screen.getWorld().stopTimer();
            hud.showGameOver();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(ballTexture, 903, 208);

        GameData.getInstance().font.getData().setScale(0.666666f);
        // Lives are shown divided by 4: 84 shows 21 at x 872, and 80 shows 20 at x 902.
        if (GameData.getInstance().counter / 4 >= 100)
            GameData.getInstance().font.draw(batch,
                    "" + GameData.getInstance().counter / 4, 842, 158);
        else if (GameData.getInstance().counter / 4 >= 21)
            GameData.getInstance().font.draw(batch,
                    "" + GameData.getInstance().counter / 4, 872, 158);

        if (GameData.getInstance().counter / 4 < 21)
            GameData.getInstance().font.draw(batch,
                        "" + GameData.getInstance().counter / 4, 902, 158);

        GameData.getInstance().font.getData().setScale(1f);
    }

    /**
     * The path comes from playerSkin, so call this after the selection changes, as PlayerItem
     * does.
     */
    public void loadTexture() {
        ballTexture = Assets.getInstance().get(
                "balls/player_" + GameData.getInstance().playerSkin + ".png", Texture.class);
        ballTexture.setFilter(TextureFilter.MipMap, TextureFilter.Linear);
    }
}
