/*
 * Draws the run's score / 3 near the top centre, shifted left by an estimate of its width. act
 * recomputes the estimate only when the score changes.
 */
package me.minono.inspace.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import me.minono.inspace.core.GameData;

public class ScoreLabel extends Actor {
    private int lastScore;
    private int digitCount;
    private float labelWidth;

    @Override
    public void act(float delta) {
        if (lastScore != GameData.getInstance().score) {
            lastScore = GameData.getInstance().score;

            // Counts digits of the raw score, not score / 3; score 0 gives 0 digits and width 0.
            digitCount = 0;
            while (lastScore != 0) {
                lastScore /= 10;
                digitCount += 1;
            }

            // Example: 4 digits at a 20 px space advance give 80, and draw shifts left by 120.
            labelWidth = GameData.getInstance().font.getSpaceXadvance() * digitCount;
        }

        // The loop ran lastScore down to 0, so it is set again; without this the width would be
        // recomputed every frame.
        lastScore = GameData.getInstance().score;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        GameData.getInstance().font.getData().setScale(0.666666f);
        GameData.getInstance().font.draw(batch,
                "" + GameData.getInstance().score / 3,
                540 - labelWidth * 1.5f,
                1870);
        GameData.getInstance().font.getData().setScale(1f);
    }
}
