/*
 * Holds the pause overlay's buttons and draws its PAUSE title. The record, share, music, exit and
 * again buttons are built once here and lent through the getters to the game-over panel and main
 * menu, which take them by adding them to their own groups. buildButtons puts them back in this
 * panel before each pause.
 */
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
    private final RecordButton recordButton;
    private final ShareButton shareButton;
    private final MusicButton musicButton;
    private final ExitButton exitButton;
    private AgainButton againButton;

    /**
     * Reads the game from gameStage, so gameStage must have its game set first, as GameStage's
     * constructor does.
     */
    public PausePanel(GameStage gameStage, GameScreen screen) {
        this.gameStage = gameStage;

        recordButton = new RecordButton(gameStage.getGame());
        shareButton = new ShareButton(gameStage.getGame());
        musicButton = new MusicButton();
        exitButton = new ExitButton(screen, this);
        againButton = new AgainButton(screen, this);
    }

    public RecordButton getRecordButton() {
        return recordButton;
    }

    public ShareButton getShareButton() {
        return shareButton;
    }

    public MusicButton getMusicButton() {
        return musicButton;
    }

    public ExitButton getExitButton() {
        return exitButton;
    }

    public AgainButton getAgainButton() {
        return againButton;
    }

    /**
     * The stage reset runs before this panel is removed.
     */
    public void close() {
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

    public void buildButtons() {
        // A new PlayButton is made on every pause, while the other five are the same instances
        // taken back from wherever they were last added.
        addActor(new PlayButton(this));

        addActor(musicButton);
        addActor(recordButton);
        addActor(shareButton);
        addActor(againButton);
        addActor(exitButton);
    }
}
