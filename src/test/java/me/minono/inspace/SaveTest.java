/*
 * Exercises the Preferences save under its file name, together with a copy in the local file back.
 * Flushes write in the background, so each test waits for the file to pass its 3-byte head before
 * reading. The harness deletes both files first, so each test starts without a save.
 */
package me.minono.inspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import me.minono.inspace.core.GameData;
import me.minono.inspace.core.prefs.Preferences;
import me.minono.inspace.screen.GameScreen;
import me.minono.inspace.sound.Block;

import org.junit.jupiter.api.Test;

/** The encrypted save file across starts, and its fall-backs. */
class SaveTest {
    private static final String NAME = "is14082017";

    private final GameHarness harness = new GameHarness();
    private final FileHandle file = Gdx.files.local(NAME);

    @Test
    void whatOneStartFlushesTheNextStartReadsBack() throws Exception {
        // A fresh Preferences on the same name reads back what the earlier one flushed, and a key
        // never put gives the passed default.
        Preferences prefs = new Preferences(NAME);
        prefs.putInteger("score_money", 42);
        prefs.putBoolean("idItem3", true);
        prefs.flush();
        GameHarness.awaitSave();

        Preferences again = new Preferences(NAME);
        assertEquals(42, again.getInteger("score_money"));
        assertTrue(again.getBoolean("idItem3"));
        assertEquals(1, again.getIntegerOrDefault("player", 1));
    }

    @Test
    void aSaveThatCannotBeReadFallsBackToItsCopyOrToNothing() throws Exception {
        Preferences prefs = new Preferences(NAME);
        prefs.putInteger("best_score", 1);
        prefs.flush();
        GameHarness.awaitSave();
        // The second flush leaves 2 in the save and the earlier 1 in back, which the loads below
        // fall back to.
        prefs.putInteger("best_score", 2);
        prefs.flush();
        GameHarness.awaitSave("back");
        assertEquals(2, new Preferences(NAME).getInteger("best_score"));

        // A save that cannot be read falls back to back; if back cannot be read either, holds only
        // a head, or is missing, every key reads as 0.
        byte[] garbage = "\0\0\0garbage!".getBytes(StandardCharsets.US_ASCII);
        file.writeBytes(garbage, false);
        assertEquals(1, new Preferences(NAME).getInteger("best_score"));

        file.writeBytes(garbage, false);
        Gdx.files.local("back").writeBytes("\0\0\0other garbage".getBytes(StandardCharsets.US_ASCII), false);
        assertEquals(0, new Preferences(NAME).getInteger("best_score"));

        file.writeBytes(garbage, false);
        Gdx.files.local("back").writeBytes(new byte[3], false);
        assertEquals(0, new Preferences(NAME).getInteger("best_score"));

        file.writeBytes(garbage, false);
        Gdx.files.local("back").delete();
        assertEquals(0, new Preferences(NAME).getInteger("best_score"));

        // A missing save can still be opened, and an empty one reads as 0 as well.
        file.delete();
        new Preferences(NAME);
        assertFalse(new Preferences(NAME).getBoolean("help_roll_phone"));
        file.writeBytes(new byte[0], false);
        assertEquals(0, new Preferences(NAME).getInteger("best_score"));
    }

    @Test
    void theGameStartedTwiceKeepsItsCoinsAndBestScore() throws Exception {
        GameScreen screen = harness.start();
        harness.tap(540, 1500);
        // 23 for bound 70 makes the block a coin; the block is only on the block list, which is
        // enough for the ball to take it.
        GameData.getInstance().random = GameHarness.random(Map.of(70, 23));
        Block coin = new Block(10, 5, screen.getWorld());
        coin.getPosition().set(480, 420);
        screen.getWorld().getBlocks().add(coin);
        harness.frames(1);
        screen.getWorld().stopTimer();
        GameData.getInstance().score = 900;
        GameData.getInstance().counter = 0;
        harness.frames(1);
        // Counter zero ended the run with a best of 900, and the application's pause writes that
        // out before restart reads it back.
        harness.game.pause();
        GameHarness.awaitSave();

        harness.restart();
        assertEquals(6, GameData.getInstance().coins);
        assertEquals(900, GameData.getInstance().bestScore);
        harness.close();
    }
}
