/*
 * Starts a run from the menu before each test, then checks how blocks, shots, the ball, the HUD,
 * the pause dialog and game over change GameData, the drawn texts, the sounds and the services.
 * Blocks are placed by hand, with a fixed random to pick their kind, and the ball's private
 * position is read and written through reflection. Frames run at a mocked 1/60 s, but the score
 * grows on a timer of its own. Tests that watch the score therefore sleep real time, and tests
 * that set it stop the timer first.
 */
package me.minono.inspace;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;

import java.util.List;
import java.util.Map;

import me.minono.inspace.core.GameData;
import me.minono.inspace.screen.GameScreen;
import me.minono.inspace.sound.Block;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A run started from the menu: blocks, shots, the ball, the HUD, pause, again, exit and game over. */
class RunTest {
    private static final int PLAIN = 0;
    private static final int COIN = 1;
    private static final int BONUS = 2;

    private final GameHarness harness = new GameHarness();
    private GameScreen screen;

    @BeforeEach
    void startRun() throws Exception {
        screen = harness.start();
        harness.tap(540, 1500);
    }

    @AfterEach
    void close() {
        harness.close();
    }

    private Block block(int kind, float x, float y) {
        // The fixed random is set before the Block is built so that the block is made with these
        // draws: 23 for bound 70 gives a coin, 5 for bound 30 gives a bonus, and 0 for both gives
        // a plain block.
        GameData.getInstance().random = GameHarness.random(Map.of(70, kind == COIN ? 23 : 0, 30, kind == BONUS ? 5 : 0));
        Block block = new Block(10, 5, screen.getWorld());
        block.getPosition().set(x, y);
        // The block list is what the ball and the shots test against, and the actor on the stage
        // lets the block act and fall.
        screen.getWorld().getBlocks().add(block);
        screen.getWorld().addActor(block);
        return block;
    }

    private Vector2 ball() throws ReflectiveOperationException {
        // Returns the actor's own Vector2, so writing its x moves the ball.
        return GameHarness.field(screen.getBallActor(), "position");
    }

    @Test
    void aRunStartedFromTheMenuSpawnsFallingBlocksAndCountsTheScore() throws Exception {
        assertEquals(200, GameData.getInstance().counter);
        List<Block> blocks = screen.getWorld().getBlocks();
        assertEquals(2, blocks.size());
        float y = blocks.get(0).getPosition().y;

        harness.frames(30);
        // At 1/60 s per frame the first block falls 5 units a frame, which is 150 in 30 frames.
        assertEquals(y - 150, blocks.get(0).getPosition().y, 1);
        assertTrue(blocks.size() > 2);
        Thread.sleep(300);
        assertTrue(GameData.getInstance().score > 0);
    }

    @Test
    void theTiltSteersTheBall() throws Exception {
        when(harness.input.getAccelerometerX()).thenReturn(2f);
        harness.frames(6);
        // Tilt 2 for six frames, at 700 units per unit of tilt per second, moves the ball from 520
        // left by 140, to 380.
        assertEquals(520 - 6 * 2 * 700 / 60f, ball().x, 0.5);

        when(harness.input.getAccelerometerX()).thenReturn(0f);
        GameData.getInstance().gyroscopeAvailable = true;
        when(harness.input.getGyroscopeY()).thenReturn(0.6f);
        harness.frames(6);
        // With a gyroscope, its y rate steers at 1000 instead, so 0.6 for six frames moves the
        // ball 60 right, to 440.
        assertEquals(380 + 6 * 0.6f * 1000 / 60f, ball().x, 0.5);

        // Still driven right, the ball is held at 1079.
        ball().x = 1079.5f;
        harness.frames(2);
        assertEquals(1079, ball().x);
    }

    @Test
    void aShotCostsFourAndTakesTheFirstBlockItMeets() {
        screen.getWorld().getBlocks().clear();
        Block first = block(PLAIN, 480, 1000);
        Block second = block(PLAIN, 480, 1200);

        // The tap at (540, 300) fires a shot, which takes 4 from the counter at once.
        harness.tap(540, 300);
        assertEquals(196, GameData.getInstance().counter);
        harness.frames(60);

        // The shot takes the lower block at 1000 off both the list and the stage, leaves the block
        // at 1200, and charges nothing more for the hit.
        assertFalse(screen.getWorld().getBlocks().contains(first));
        assertNull(first.getStage());
        assertTrue(screen.getWorld().getBlocks().contains(second));
        verify(harness.sounds.get("shot.ogg")).play();
        verify(harness.sounds.get("hit.ogg")).play();
        assertEquals(196, GameData.getInstance().counter);
    }

    @Test
    void theBallPaysForAPlainBlockAndIsPaidForACoinAndABonus() {
        screen.getWorld().getBlocks().clear();
        // A block at (480, 420) meets the ball within one frame, and a plain one costs the counter
        // 4.
        Block plain = block(PLAIN, 480, 420);
        harness.frames(1);
        assertFalse(screen.getWorld().getBlocks().contains(plain));
        assertEquals(196, GameData.getInstance().counter);
        verify(harness.sounds.get("hit.ogg")).play();

        block(COIN, 480, 420);
        harness.frames(1);
        // A coin adds 6 coins, one as shown, and stores them at once, while the counter stays the
        // same.
        assertEquals(6, GameData.getInstance().coins);
        assertEquals(6, GameData.getInstance().prefs.getInteger("score_money"));
        assertEquals(196, GameData.getInstance().counter);

        block(BONUS, 480, 420);
        harness.frames(1);
        // A bonus adds 8 to the counter, taking it from 196 to 204, and hit_bonus has played twice
        // over the coin and the bonus.
        assertEquals(204, GameData.getInstance().counter);
        assertEquals(6, GameData.getInstance().coins);
        verify(harness.sounds.get("hit_bonus.ogg"), times(2)).play();
    }

    @Test
    void theHitBoxReachesTenUnitsLeftAndRightOfTheBlock() {
        screen.getWorld().getBlocks().clear();
        // The misses lie just past the hits below: x 531 and 461 against 530 and 462, and y 456
        // and 406 against 455 and 408.
        Block[] misses = {block(PLAIN, 531, 420), block(PLAIN, 461, 420), block(PLAIN, 480, 456), block(PLAIN, 480, 406)};
        harness.frames(1);
        assertTrue(screen.getWorld().getBlocks().containsAll(List.of(misses)));
        screen.getWorld().getBlocks().removeAll(List.of(misses));

        // The block falls 5 units in the frame before the ball looks at it.
        for (float[] hit : new float[][] {{530, 420}, {462, 420}, {480, 455}, {480, 408}}) {
            Block block = block(PLAIN, hit[0], hit[1]);
            harness.frames(1);
            assertFalse(screen.getWorld().getBlocks().contains(block), hit[0] + ", " + hit[1]);
        }
    }

    @Test
    void theHudShowsScoreCounterAndCoinsScaledDown() {
        // Stopping the timer keeps the set score from moving before the frame draws it.
        screen.getWorld().stopTimer();
        GameData.getInstance().score = 300;
        GameData.getInstance().counter = 84;
        GameData.getInstance().coins = 1200;
        List<String> texts = harness.textsOfFrame();
        // Score 300 shows as 300 / 3 = 100, counter 84 as 84 / 4 = 21, and coins 1200 as 1200 / 6
        // = 200.
        assertTrue(texts.containsAll(List.of("100", "21", "200")), texts.toString());
        // The counter, shown divided by 4, stands further left the more digits it has.
        for (int[] place : new int[][] {{400, 842}, {84, 872}, {80, 902}}) {
            GameData.getInstance().counter = place[0];
            // Only this frame's draw call is checked here; 84 and 80 both show two digits yet land
            // 30 units apart, at a fixed y of 158.
            clearInvocations(GameData.getInstance().font);
            harness.frames(1);
            verify(GameData.getInstance().font).draw(any(), eq("" + place[0] / 4), eq((float) place[1]), eq(158f));
        }
    }

    private List<String> gameOverWith(int score) {
        // Counter zero ends the run on the next frame, and the texts come from the frame after
        // that.
        screen.getWorld().stopTimer();
        GameData.getInstance().score = score;
        GameData.getInstance().counter = 0;
        harness.frames(1);
        return harness.textsOfFrame();
    }

    @Test
    void gameOverAtCounterZeroKeepsTheBestAndSubmitsItWhenSignedIn() {
        List<String> texts = gameOverWith(3000);
        assertTrue(texts.containsAll(List.of("GAME OVER", "NEW RECORD", "1000")), texts.toString());
        // Signed out, 3000 is the new best: it shows as 1000, is kept under best_score_add_later
        // for a later sign-in, and nothing is submitted; the interstitial follows game over.
        assertEquals(3000, GameData.getInstance().bestScore);
        assertEquals(3000, GameData.getInstance().prefs.getInteger("best_score"));
        assertEquals(3000, GameData.getInstance().prefs.getInteger("best_score_add_later"));
        verify(harness.services, never()).submitScore(anyInt());
        verify(harness.ads).showInterstitial();

        // (183, 180) is the again button, and the same score is no longer a record.
        harness.tap(183, 180);
        texts = gameOverWith(3000);
        assertFalse(texts.contains("NEW RECORD"));
        assertTrue(texts.contains("SCORE"));

        // Signed in, 6000 is submitted as 2000, and the kept best stays at 3000.
        GameData.getInstance().signedIn = true;
        harness.tap(183, 180);
        gameOverWith(6000);
        verify(harness.services).submitScore(2000);
        assertEquals(3000, GameData.getInstance().prefs.getInteger("best_score_add_later"));

        // The last shot and a plain block that the ball takes in the same frame end the run too.
        harness.tap(183, 180);
        screen.getWorld().getBlocks().clear();
        // From a counter of 4, the shot brings it to 0 and the block at the ball takes 4 more in
        // the same frame.
        GameData.getInstance().counter = 4;
        block(PLAIN, 480, 420);
        harness.tap(540, 300);
        assertTrue(harness.textsOfFrame().contains("GAME OVER"));
    }

    @Test
    void thePauseButtonAndTheBackKeyPauseAndPlayResumes() throws Exception {
        // (537, 127) is the pause button; while paused, neither the blocks nor the timer's score
        // move over 10 frames and 250 ms.
        harness.tap(537, 127);
        assertTrue(GameData.getInstance().paused);
        assertTrue(harness.textsOfFrame().contains("PAUSE"));
        float y = screen.getWorld().getBlocks().get(0).getPosition().y;
        int score = GameData.getInstance().score;
        Thread.sleep(250);
        harness.frames(10);
        assertEquals(y, screen.getWorld().getBlocks().get(0).getPosition().y);
        assertEquals(score, GameData.getInstance().score);

        // (540, 1041) is the play button of the pause dialog, and after it the timer counts again.
        harness.tap(540, 1041);
        assertFalse(GameData.getInstance().paused);
        Thread.sleep(250);
        assertTrue(GameData.getInstance().score > score);

        harness.press(Input.Keys.BACK);
        assertTrue(GameData.getInstance().paused);
    }

    @Test
    void againStartsANewRun() {
        GameData.getInstance().score = 500;
        GameData.getInstance().counter = 40;
        harness.tap(537, 127);
        harness.tap(183, 180);
        assertFalse(GameData.getInstance().paused);
        assertEquals(200, GameData.getInstance().counter);
        assertTrue(GameData.getInstance().score < 100, "the timer may have counted once since");
        assertFalse(harness.textsOfFrame().contains("PAUSE"));
    }

    @Test
    void exitReturnsToTheMenu() {
        harness.tap(537, 127);
        // (896, 180) is the exit button; the world leaves the stage and the menu is drawn again.
        harness.tap(896, 180);
        assertFalse(GameData.getInstance().paused);
        assertNull(screen.getWorld().getStage());
        List<String> texts = harness.textsOfFrame();
        assertTrue(texts.contains("PLAY"));
        assertFalse(texts.contains("PAUSE"));
    }

    @Test
    void theSystemsPauseSavesAndPausesARunButNotTheMenu() throws Exception {
        // The application's pause both pauses the run and writes the save, which awaitSave waits
        // for.
        harness.game.pause();
        assertTrue(GameData.getInstance().paused);
        GameHarness.awaitSave();
        assertTrue(com.badlogic.gdx.Gdx.files.local("is14082017").length() > 3);

        harness.tap(896, 180);
        harness.game.pause();
        assertFalse(GameData.getInstance().paused);
    }

    @Test
    void theHelpOverlayShowsForSevenSecondsUntilItHasBeenSeen() {
        // At 1/60 s a frame, 400 frames are 6.67 s, short of seven seconds, and 430 frames are
        // 7.17 s, past it, by which point the overlay is marked as seen.
        harness.frames(400);
        assertFalse(GameData.getInstance().prefs.getBoolean("help_roll_phone"));
        harness.frames(30);
        assertTrue(GameData.getInstance().prefs.getBoolean("help_roll_phone"));
    }

    @Test
    void theStarsAndTheTrailTakeATintAtAScoreThreshold() throws Exception {
        GameData.getInstance().score = 16000;
        harness.frames(240);
        ParticleEffect trail = GameHarness.field(screen.getBallActor(), "trail");
        float[] colour = trail.getEmitters().first().getTint().getColors();
        assertArrayEquals(new float[] {0, 0.25882f, 1}, colour, 0.0001f);
    }
}
