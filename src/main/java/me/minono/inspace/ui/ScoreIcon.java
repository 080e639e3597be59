/*
 * Shows the coin icon with the coin count beside it at two-thirds font scale. act picks a leftward
 * shift from the raw coin total so longer numbers start further left, and draw applies it.
 */
package me.minono.inspace.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;

public class ScoreIcon extends Actor {
    private final Texture scoreTexture;
    /**
     * Pixels subtracted from the text's x of 145.
     */
    private int digitOffset;

    public ScoreIcon() {
        scoreTexture = Assets.getInstance().get("score.png", Texture.class);
        scoreTexture.setFilter(TextureFilter.MipMap, TextureFilter.Linear);
    }

    @Override
    public void act(float delta) {
        // Thresholds are strict: coins 11 gives 20, 101 gives 40, 1001 gives 70. At 10 or below the
        // previous offset is kept, starting at 0.
        if (GameData.getInstance().coins > 10) {
            digitOffset = 20;
        }

        // Thresholds use raw coins, not the shown coins / 6: 1001 coins shows 166 yet gets the 70
        // px shift.
        if (GameData.getInstance().coins > 100) {
            digitOffset = 40;
        }

        if (GameData.getInstance().coins > 1000) {
            digitOffset = 70;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(scoreTexture, 127, 185);
        // Scale goes back to 1 after drawing because the font is shared.
        GameData.getInstance().font.getData().setScale(0.666666f);
        // The shown value is coins / 6, e.g. 1200 shows 200.
        GameData.getInstance().font.draw(batch,
                "" + GameData.getInstance().coins / 6,
                145 - digitOffset,
                158);
        GameData.getInstance().font.getData().setScale(1f);
    }
}
