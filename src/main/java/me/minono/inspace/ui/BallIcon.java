package me.minono.inspace.ui;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.m;
import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;
import me.minono.inspace.screen.GameScreen;

public class BallIcon extends b_2 {
    private final GameStage game;
    private m ballTexture;
    private final GameScreen context;

    public BallIcon(GameStage game, GameScreen context) {
        this.game = game;
        this.context = context;

        loadTexture();
    }

    /**
     * Checked every frame. At 0 lives or fewer (a plain block taken in the frame of the last shot)
     * the HUD is reset, the level and world are reset, and the world is paused before the
     * game-over panel is shown.
     */
    @Override
    public void a(float delta) {
        if (GameData.getInstance().counter <= 0) {
            game.resumeGame();
            context.getLevelController().layoutLayers();
            context.getBallActor().a();
            context.getWorld().a();
            context.getWorld().stopTimer();
            game.showGameOver();
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(ballTexture, 903, 208);

        GameData.getInstance().font.f().a(0.666666f);
        // Lives are shown divided by 4: 84 shows 21 at x 872, and 80 shows 20 at x 902.
        if (GameData.getInstance().counter / 4 >= 100)
            GameData.getInstance().font.a(batch,
                    "" + GameData.getInstance().counter / 4, 842, 158);
        else if (GameData.getInstance().counter / 4 >= 21)
            GameData.getInstance().font.a(batch,
                    "" + GameData.getInstance().counter / 4, 872, 158);

        if (GameData.getInstance().counter / 4 < 21)
            GameData.getInstance().font.a(batch,
                        "" + GameData.getInstance().counter / 4, 902, 158);

        GameData.getInstance().font.f().a(1f);
    }

    /**
     * The path comes from playerSkin, so call this after the selection changes, as PlayerItem
     * does.
     */
    public void loadTexture() {
        ballTexture = Assets.getInstance().a(
                "balls/player_" + GameData.getInstance().playerSkin + ".png", m.class);
        ballTexture.a(m.a.MipMap, m.a.Linear);
    }
}
