/*
 * Drives the menu through the harness by tapping points of the 1080x1920 world, then checks what
 * the next frame draws, which sounds and services were called, and what GameData and its
 * preferences hold. Each test gets a fresh harness, so the save files are deleted and GameData is
 * reset before start runs the splash to the menu.
 */
package me.minono.inspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input;

import java.util.Map;
import java.util.Random;

import me.minono.inspace.core.GameData;
import me.minono.inspace.core.prefs.Preferences;
import me.minono.inspace.screen.GameScreen;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The menu: quit dialog, shop, video reward, sound, record and share. */
class MenuTest {
    private final GameHarness harness = new GameHarness();
    private GameScreen screen;

    @BeforeEach
    void start() throws Exception {
        screen = harness.start();
    }

    @AfterEach
    void close() {
        harness.close();
    }

    /**
     * One tap at this point opens the shop and the next closes it, as the tests that call it twice
     * show; the 40 frames run before any further tap or check.
     */
    private void toggleShop() {
        harness.tap(540, 1060);
        harness.frames(40);
    }

    /**
     * Reads the private index through mainMenu and then playerSelector by reflection, and throws
     * if any of these names changes.
     */
    private int selectedIndex() throws ReflectiveOperationException {
        return GameHarness.field(GameHarness.field(GameHarness.field(screen, "mainMenu"), "playerSelector"), "selectedIndex");
    }

    @Test
    void theSplashLoadsTheAssetsAndShowsTheMenu() {
        assertEquals(0, GameData.getInstance().loadProgress);
        verify(harness.music).play();
        assertTrue(harness.textsOfFrame().contains("PLAY"));
    }

    @Test
    void theBackKeyOpensTheQuitDialogWhereNoReturnsAndYesEnds() {
        // The back key opens the quit dialog; (900, 800) is its no, which returns to the menu
        // without exiting, and (250, 800) is its yes.
        harness.press(Input.Keys.BACK);
        assertTrue(harness.textsOfFrame().contains("EXIT"));

        harness.tap(900, 800);
        assertTrue(harness.textsOfFrame().contains("PLAY"));
        verify(harness.app, never()).exit();

        harness.press(Input.Keys.BACK);
        harness.tap(250, 800);
        verify(harness.app).exit();
    }

    @Test
    void theShopSellsABallForCoinsAndSelectsTheOnesOwned() throws Exception {
        toggleShop();
        harness.tap(850, 830);
        harness.frames(20);
        assertTrue(harness.textsOfFrame().contains("200"));

        harness.tap(530, 840);
        assertEquals(1, GameData.getInstance().playerSkin);
        verify(harness.sounds.get("click.ogg"), times(2)).play();

        // Prices show divided by 6, so the shown 200 stands for 1200 coins and 1300 leaves 100;
        // the purchase also selects ball 2 and shows the OK message.
        GameData.getInstance().coins = 1300;
        harness.tap(530, 840);
        assertEquals(100, GameData.getInstance().coins);
        assertEquals(2, GameData.getInstance().playerSkin);
        assertTrue(harness.textsOfFrame().contains("OK"));

        // Back on the first ball, a tap selects skin 1 again while the stored coins stay at 100,
        // so an owned ball costs nothing.
        harness.tap(250, 800);
        harness.frames(20);
        harness.tap(530, 840);
        assertEquals(1, GameData.getInstance().playerSkin);

        Preferences prefs = GameData.getInstance().prefs;
        assertEquals(100, prefs.getInteger("score_money"));
        assertEquals(1, prefs.getInteger("player"));
        assertTrue(prefs.getBoolean("idItem2"));

        toggleShop();
        assertFalse(harness.textsOfFrame().contains("OK"));
    }

    @Test
    void theArrowsStopAtTheEndsOfTheBallList() throws Exception {
        // Left at the first ball stays at 0, and nine right taps from 0 stop at 8.
        toggleShop();
        harness.tap(250, 800);
        assertEquals(0, selectedIndex());

        for (int n = 0; n < 9; n++) {
            harness.tap(850, 830);
            harness.frames(20);
        }
        assertEquals(8, selectedIndex());
    }

    @Test
    void aVideoWatchedToTheEndCreditsTheRewardOnce() {
        toggleShop();
        // The reward shows unscaled, while the coins it credits are six times it, both in memory
        // and in the stored score_money.
        int reward = GameData.getInstance().videoReward;
        assertTrue(harness.textsOfFrame().contains("+ " + reward));

        harness.tap(540, 650);
        verify(harness.ads).showVideo(any());
        assertEquals(reward * 6, GameData.getInstance().coins);
        assertEquals(reward * 6, GameData.getInstance().prefs.getInteger("score_money"));

        toggleShop();
        toggleShop();
        assertFalse(harness.textsOfFrame().contains("+ " + reward));
    }

    /**
     * Fixes the coin flip and each nextInt by its bound, then closes and reopens the shop so that
     * it rolls the reward. A bound missing from the map unboxes null and throws, so each map must
     * cover every bound the roll asks for.
     */
    private void rollWith(boolean coin, Map<Integer, Integer> fixed) {
        GameData.getInstance().random = new Random() {
            @Override
            public boolean nextBoolean() {
                return coin;
            }

            @Override
            public int nextInt(int bound) {
                return fixed.get(bound);
            }
        };
        toggleShop();
        toggleShop();
    }

    @Test
    void theRewardIsRolledOnceAndIsRarelyLarge() {
        // Heads with 3 from nextInt(100) and 7 from nextInt(50) gives 107; the next roll leaves
        // it, because a nonzero reward is kept.
        rollWith(true, Map.of(100, 3, 50, 7));
        assertEquals(107, GameData.getInstance().videoReward);
        rollWith(false, Map.of(20, 3, 50, 0));
        assertEquals(107, GameData.getInstance().videoReward);

        // Zeroed, the reward is rolled again: tails with 3 from nextInt(20) and 0 from nextInt(50)
        // gives 50, and heads with 4 from nextInt(100) and 5 from nextInt(20) gives 15.
        GameData.getInstance().videoReward = 0;
        rollWith(false, Map.of(20, 3, 50, 0));
        assertEquals(50, GameData.getInstance().videoReward);

        GameData.getInstance().videoReward = 0;
        rollWith(true, Map.of(100, 4, 20, 5));
        assertEquals(15, GameData.getInstance().videoReward);
    }

    @Test
    void theSoundButtonMutesAndUnmutes() {
        harness.tap(300, 680);
        assertFalse(GameData.getInstance().soundEnabled);
        verify(harness.music).stop();
        toggleShop();
        verify(harness.sounds.get("click.ogg"), never()).play();

        // The shop closes while the sound is still muted; unmuting plays the music a second time
        // after the play at start, and only the last toggle clicks.
        toggleShop();
        harness.tap(300, 680);
        verify(harness.music, times(2)).play();
        toggleShop();
        verify(harness.sounds.get("click.ogg")).play();
    }

    @Test
    void recordSignsInThenShowsTheLeaderboard() {
        // A kept best of 300 is submitted as 300 / 3 = 100 when the first tap at (540, 680) signs
        // in, and that tap does not open the leaderboard.
        GameData.getInstance().prefs.putInteger("best_score_add_later", 300);
        harness.tap(540, 680);
        assertTrue(GameData.getInstance().signedIn);
        verify(harness.services).submitScore(100);
        verify(harness.services, never()).showLeaderboard();

        // The second tap, made while signed in, only opens the leaderboard, so sign-in and
        // submission stay at one call each.
        harness.tap(540, 680);
        verify(harness.services).showLeaderboard();
        verify(harness.services).signIn();
        verify(harness.services).submitScore(anyInt());
    }

    @Test
    void shareHandsTheBestScoreToTheShareSheet() {
        GameData.getInstance().bestScore = 3000;
        harness.tap(770, 680);
        verify(harness.shareSheet).share("My best score in In Space: 1000");
    }
}
