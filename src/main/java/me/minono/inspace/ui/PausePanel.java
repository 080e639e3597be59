package me.minono.inspace.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;

import me.minono.inspace.buttons.AgainButton;
import me.minono.inspace.buttons.ExitButton;
import me.minono.inspace.buttons.MusicButton;
import me.minono.inspace.buttons.PlayButton;
import me.minono.inspace.buttons.RecordButton;
import me.minono.inspace.buttons.ShareButton;
import me.minono.inspace.core.GameData;
import me.minono.inspace.screen.GameScreen;

public class PausePanel extends Group {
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
     * The stage reset runs before this panel is removed.
     */
    public void restartGame() {
        gameStage.reset();
        remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        GameData.getInstance().font.draw(batch,
                "PAUSE", 280, 1262);
    }

    public ShadeBackground getBackground() {
        return gameStage.getBackground();
    }

    /**
     * Only PlayButton is new on each call. The other five are the same instances every time.
     */
    public void buildButtons() {
        addActor(new PlayButton(this));

        addActor(homeButton);
        addActor(resumeButton);
        addActor(restartButton);
        addActor(playButton);
        addActor(exitButton);
    }
}
