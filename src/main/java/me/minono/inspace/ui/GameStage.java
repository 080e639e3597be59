/*
 * Owns the in-game HUD and moves it between three modes: playing (pause button, score icon, score
 * label, ball icon), paused (pause panel plus a shade on the screen's background stage) and game
 * over (summary panel). reset returns to playing and restarts the world timer, pauseGame stops it,
 * and showGameOver clears the background stage and stores a new best score. The shared buttons are
 * handed out through the pause panel so the menu and summary panel can borrow them.
 */
package me.minono.inspace.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import me.minono.inspace.buttons.MusicButton;
import me.minono.inspace.buttons.PauseButton;
import me.minono.inspace.buttons.RecordButton;
import me.minono.inspace.buttons.ShareButton;
import me.minono.inspace.core.GameData;
import me.minono.inspace.core.GameState;
import me.minono.inspace.screen.GameScreen;

public class GameStage extends Group {
    private final Stage stage;
    private final GameScreen screen;
    private final PausePanel pausePanel;
    private final PauseButton pauseButton;
    private final ScoreIcon scoreIcon;
    private final ScoreLabel scoreLabel;
    private final BallIcon ballIcon;
    private final ShadeBackground background;
    private final GameOverPanel gameOverPanel;
    private final GameState game;

    public GameStage(final GameScreen screen, GameState game) {
        this.game = game;
        this.screen = screen;

        // The shade overlay goes on this background stage rather than into this group.
        this.stage = screen.getBackgroundStage();

        pausePanel = new PausePanel(this, screen);
        pauseButton = new PauseButton(this);
        scoreIcon = new ScoreIcon();
        scoreLabel = new ScoreLabel();
        ballIcon = new BallIcon(this, screen);
        background = new ShadeBackground();
        gameOverPanel = new GameOverPanel(pausePanel);

        // Runs during construction, when the screen may not have a world yet; hence the null check
        // in reset.
        reset();
    }

    public RecordButton getRecordButton() {
        return pausePanel.getRecordButton();
    }

    public ScoreIcon getScoreIcon() {
        return scoreIcon;
    }

    public ShareButton getShareButton() {
        return pausePanel.getShareButton();
    }

    public MusicButton getMusicButton() {
        return pausePanel.getMusicButton();
    }

    public ShadeBackground getBackground() {
        return background;
    }

    /**
     * Each pause rebuilds the panel's buttons before showing it.
     */
    public void pauseGame() {
        screen.getWorld().stopTimer();
        pausePanel.buildButtons();

        addActor(pausePanel);

        stage.addActor(background);
    }

    public void hideHud() {
        pauseButton.remove();
        scoreIcon.remove();
        scoreLabel.remove();
        ballIcon.remove();
    }

    /**
     * Undoes both pauseGame and showGameOver: the HUD actors go back and the shade and summary
     * panel come off. Re-adding an actor that is already a child moves it to the top of this
     * group's draw order.
     */
    public void reset() {
        if (screen.getWorld() != null)
            screen.getWorld().startTimer();

        addActor(pauseButton);
        addActor(scoreIcon);
        addActor(scoreLabel);
        addActor(ballIcon);

        background.remove();
        gameOverPanel.remove();
    }

    /**
     * Back is handled only while gameOverPanel.getParent() is null.
     */
    public void handleBackPressed() {
        // While the summary panel is attached, back presses are ignored.
        if (gameOverPanel.getParent() == null) {
            GameData.getInstance().paused = true;
            pauseGame();
            hideHud();
            pauseButton.remove();
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            handleBackPressed();
        }
    }

    public BallIcon getBallIcon() {
        return this.ballIcon;
    }

    public GameState getGame() {
        return game;
    }

    public void showGameOver() {
        screen.getBackdrop().resetSpeed();
        screen.getBallActor().clearActions();

        gameOverPanel.setNewRecord(false);
        // Every actor on the background stage is dropped, so only the shade is left there.
        stage.getRoot().clearChildren();
        stage.addActor(background);

        // Strictly greater, so a tie is not a record. Example: score 300 against best 300 keeps
        // the flag false and both lines show 100.
        if (GameData.getInstance().score > GameData.getInstance().bestScore) {
            GameData.getInstance().bestScore = GameData.getInstance().score;
            GameData.getInstance().prefs
                    .putInteger("best_score", GameData.getInstance().bestScore);

            // Signed in, the best score divided by 3 goes to game.setState; otherwise the raw best
            // is kept under a second key.
            if (GameData.getInstance().signedIn) {
                game.setState(GameData.getInstance().bestScore / 3);
            } else {
                GameData.getInstance().prefs.putInteger(
                        "best_score_add_later", GameData.getInstance().bestScore);
            }

            gameOverPanel.setNewRecord(true);
        }

        addActor(gameOverPanel);
        // Runs after setNewRecord and the best-score update so the measured widths match what draw
        // shows.
        gameOverPanel.refreshScores();

        // game may be null.
        if (game != null) {
            game.resume();
        }
    }
}
