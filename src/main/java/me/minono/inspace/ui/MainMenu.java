/*
 * Shows the title menu: a PLAY label over a large tap area that starts a run, the skin selector, a
 * watch-video button, a shop button, and the record, music and share buttons borrowed from the
 * HUD's pause panel. showMenu and hideMenu add and take away the selector, the video button and
 * the coin icon. The borrowed buttons stay in buttonGroup until another panel adds them to itself.
 */
package me.minono.inspace.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import me.minono.inspace.buttons.ShopButton;
import me.minono.inspace.buttons.WatchVideoButton;
import me.minono.inspace.core.GameData;
import me.minono.inspace.core.GameState;
import me.minono.inspace.screen.GameScreen;
import me.minono.inspace.sound.SoundPlayer;

public class MainMenu extends Group {
    private final GameState game;
    private final GameScreen screen;
    private final Group buttonGroup;
    private final WatchVideoButton videoButton;
    private final PlayerSelector playerSelector;
    private boolean videoWatched;

    public MainMenu(final GameScreen screen, GameState game) {
        this.game = game;
        this.screen = screen;

        buttonGroup = new Group();

        // buttonGroup is also handed to the video and shop buttons.
        videoButton = new WatchVideoButton(game, buttonGroup);
        playerSelector = new PlayerSelector(screen.getBallActor(),
                screen.getHud());

        addButtons();
        addActor(new ShopButton(buttonGroup, this));

        Actor startArea = new Actor();
        // Covers the full screen width from y = 1200 up to 2000, around the PLAY label drawn at y
        // = 1300.
        startArea.setBounds(0, 1200, GameData.getInstance().screenWidth, 800);

        addActor(startArea);

        startArea.addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // Plays the click, removes the menu, then restarts the level.
                SoundPlayer.playClick();
                MainMenu.this.remove();
                screen.startGame();
            }
        });
    }

    public void addButtons() {
        // Moving these into buttonGroup takes them out of whichever panel held them.
        buttonGroup.addActor(screen.getHud().getRecordButton());
        buttonGroup.addActor(screen.getHud().getMusicButton());
        buttonGroup.addActor(screen.getHud().getShareButton());

        addActor(buttonGroup);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Back on the menu asks to quit instead of pausing.
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            screen.showQuitDialog();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        GameData.getInstance().font.draw(batch, "PLAY", 344, 1300);
    }

    public GameState getGame() {
        return game;
    }

    public void setVideoWatched(boolean videoWatched) {
        this.videoWatched = videoWatched;
    }

    /**
     * videoButton is added only while videoWatched is false. setVideoWatched sets that flag.
     */
    public void showMenu() {
        addActor(playerSelector);

        if (!videoWatched) {
            addActor(videoButton);
        }

        // This is the same coin icon the HUD shows during play; adding it here moves it out of the
        // HUD.
        addActor(screen.getHud().getScoreIcon());
    }

    public void hideMenu() {
        videoButton.remove();
        playerSelector.remove();
        screen.getHud().getScoreIcon().remove();
    }
}
