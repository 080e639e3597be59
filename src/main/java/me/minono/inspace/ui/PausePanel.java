package me.minono.inspace.ui;

import me.minono.inspace.buttons.AgainButton;
import me.minono.inspace.buttons.ExitButton;
import me.minono.inspace.buttons.MusicButton;
import me.minono.inspace.buttons.PlayButton;
import me.minono.inspace.buttons.RecordButton;
import me.minono.inspace.buttons.ShareButton;
import me.minono.inspace.core.GameData;
import me.minono.inspace.screen.GameScreen;

public class PausePanel extends com.badlogic.gdx.f.a.e {
    private final GameStage gameStage;
    private final RecordButton resumeButton;
    private final ShareButton restartButton;
    private final MusicButton homeButton;
    private final ExitButton exitButton;
    private AgainButton playButton;

    /**
     * Buttons are created once and reused every time buildButtons adds them.
     */
    public PausePanel(GameStage gameStage, GameScreen context) {
        this.gameStage = gameStage;

        resumeButton = new RecordButton(gameStage.getGame());
        restartButton = new ShareButton(gameStage.getGame());
        homeButton = new MusicButton();
        exitButton = new ExitButton(context, this);
        playButton = new AgainButton(context, this);
    }

    public RecordButton getResumeButton() {
        return resumeButton;
    }

    public ShareButton getRestartButton() {
        return restartButton;
    }

    public MusicButton getHomeButton() {
        return homeButton;
    }

    public ExitButton getExitButton() {
        return exitButton;
    }

    public AgainButton getPlayButton() {
        return playButton;
    }

    /**
     * The stage reset runs before this panel's a().
     */
    public void restartGame() {
        gameStage.reset();
        a();
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        super.a(batch, parentAlpha);

        GameData.getInstance().font.a(batch,
                "PAUSE", 280, 1262);
    }

    public ShadeBackground getBackground() {
        return gameStage.getBackground();
    }

    /**
     * Only PlayButton is new on each call. The other five are the same instances every time.
     */
    public void buildButtons() {
        b(new PlayButton(this));

        b(homeButton);
        b(resumeButton);
        b(restartButton);
        b(playButton);
        b(exitButton);
    }
}
