package me.minono.inspace.ui;

import me.minono.inspace.buttons.MusicButton;
import me.minono.inspace.buttons.PauseButton;
import me.minono.inspace.buttons.RecordButton;
import me.minono.inspace.buttons.ShareButton;
import me.minono.inspace.core.GameData;
import me.minono.inspace.core.GameState;
import me.minono.inspace.screen.GameScreen;

public class GameStage extends com.badlogic.gdx.f.a.e {
    private final com.badlogic.gdx.f.a.h stage;
    private final GameScreen context;
    private final PausePanel pausePanel;
    private final PauseButton pauseButton;
    private final ScoreIcon scoreIcon;
    private final ScoreLabel scoreLabel;
    private final BallIcon ballIcon;
    private final ShadeBackground background;
    private final GameOverPanel gameOverPanel;
    private final GameState listener;

    /**
     * reset() adds the HUD actors. It allows a null world, because the world may not exist yet.
     */
    public GameStage(final GameScreen context, GameState listener) {
        this.listener = listener;
        this.context = context;

        this.stage = context.getBackgroundStage();

        pausePanel = new PausePanel(this, context);
        pauseButton = new PauseButton(this);
        scoreIcon = new ScoreIcon();
        scoreLabel = new ScoreLabel();
        ballIcon = new BallIcon(this, context);
        background = new ShadeBackground();
        gameOverPanel = new GameOverPanel(pausePanel);

        reset();
    }

    public RecordButton getResumeButton() {
        return pausePanel.getResumeButton();
    }

    public ScoreIcon getScoreIcon() {
        return scoreIcon;
    }

    public ShareButton getRestartButton() {
        return pausePanel.getRestartButton();
    }

    public MusicButton getHomeButton() {
        return pausePanel.getHomeButton();
    }

    public ShadeBackground getBackground() {
        return background;
    }

    /**
     * Each pause adds the panel and the shade again. buildButtons also creates a new PlayButton
     * every time.
     */
    public void pauseGame() {
        context.getWorld().stopTimer();
        pausePanel.buildButtons();

        b(pausePanel);

        stage.b(background);
    }

    public void resumeGame() {
        pauseButton.a();
        scoreIcon.a();
        scoreLabel.a();
        ballIcon.a();
    }

    public void reset() {
        if (context.getWorld() != null)
            context.getWorld().startTimer();

        b(pauseButton);
        b(scoreIcon);
        b(scoreLabel);
        b(ballIcon);

        background.a();
        gameOverPanel.a();
    }

    /**
     * Back is handled only while gameOverPanel.g() is null.
     */
    public void handleBackPressed() {
        if (gameOverPanel.g() == null) {
            GameData.getInstance().paused = true;
            pauseGame();
            resumeGame();
            pauseButton.a();
        }
    }

    @Override
    public void a(float delta) {
        super.a(delta);

        // 4 is the Android back key code
        if (com.badlogic.gdx.g.d.c(4)) {
            handleBackPressed();
        }
    }

    public BallIcon getBallIcon() {
        return this.ballIcon;
    }

    public GameState getGame() {
        return listener;
    }

    /**
     * The level is stopped and the ball handled before scores are compared.
     */
    public void showGameOver() {
        context.getLevelController().resetSpeed();
        context.getBallActor().s();

        gameOverPanel.setNewRecord(false);
        stage.m().v().d();
        stage.b(background);

        // The comparison is strict, so equalling the best is not a record.
        if (GameData.getInstance().score > GameData.getInstance().bestScore) {
            GameData.getInstance().bestScore = GameData.getInstance().score;
            GameData.getInstance().prefs
                    .putInteger("best_score", GameData.getInstance().bestScore);

            if (GameData.getInstance().signedIn) {
                // When signed in, the shown value (bestScore / 3) is sent. Otherwise the raw best
                // is kept under "best_score_add_later".
                listener.setState(GameData.getInstance().bestScore / 3);
            } else {
                GameData.getInstance().prefs.putInteger(
                        "best_score_add_later", GameData.getInstance().bestScore);
            }

            gameOverPanel.setNewRecord(true);
        }

        // refreshScores must follow the bestScore update, or the widths would be measured on the
        // old value.
        b(gameOverPanel);
        gameOverPanel.refreshScores();

        // listener may be null.
        if (listener != null) {
            listener.resume();
        }
    }
}
