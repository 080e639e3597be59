/*
 * Checks that ScoreTimer adds score and raises the block field's fall speed only between start and
 * stop, and that the speed stops rising once it passes 500.
 */
package me.minono.inspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import me.minono.inspace.core.GameData;
import me.minono.inspace.sound.BlockField;
import me.minono.inspace.sound.ScoreTimer;

import org.junit.jupiter.api.Test;

class ScoreTimerTest {
    @Test
    void theTimerCountsOnlyWhileStartedAndSpeedsTheFallUpTo500() throws Exception {
        new GameHarness();
        GameData.getInstance().random = GameHarness.random(Map.of(7, 0));
        BlockField field = new BlockField(null);
        ScoreTimer timer = new ScoreTimer(field);
        Thread.sleep(250);
        assertEquals(0, GameData.getInstance().score);
        assertEquals(300, field.fallSpeed);

        timer.start();
        Thread.sleep(350);
        timer.stop();
        // Waits after stop so that no late tick changes the score read next.
        Thread.sleep(150);
        int score = GameData.getInstance().score;
        // Each tick adds 18 points, so 54 points means 3 ticks and a speed of 300.24.
        int ticks = score / 18;
        assertTrue(ticks >= 2, "score " + score);
        assertEquals(0, score % 18);
        assertEquals(300 + ticks * 0.08f, field.fallSpeed, 0.001);

        Thread.sleep(200);
        assertEquals(score, GameData.getInstance().score);

        // One tick lifts 499.99 to 500.07, and later ticks leave it there.
        field.fallSpeed = 499.99f;
        timer.start();
        Thread.sleep(350);
        timer.stop();
        assertEquals(500.07f, field.fallSpeed, 0.001);
    }
}
