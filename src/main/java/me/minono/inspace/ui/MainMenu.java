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
    private final GameScreen context;
    private final Group buttonGroup;
    private final WatchVideoButton startButton;
    private final PlayerSelector playerSelector;
    private boolean hasPlayed;

    /**
     * buttonGroup must exist before WatchVideoButton, which takes it. addButtons moves HUD buttons
     * into it.
     */
    public MainMenu(final GameScreen context, GameState game) {
        this.game = game;
        this.context = context;

        buttonGroup = new Group();

        startButton = new WatchVideoButton(game, buttonGroup);
        playerSelector = new PlayerSelector(context.getBallActor(),
                context.getHud());

        addButtons();
        addActor(new ShopButton(buttonGroup, this));

        // The tap area spans the full screen width from y 1200, 800 px high.
        Actor startArea = new Actor();
        startArea.setBounds(0, 1200, GameData.getInstance().screenWidth, 800);

        addActor(startArea);

        startArea.addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // Plays the click, removes the menu, then restarts the level.
                SoundPlayer.playClick();
                MainMenu.this.remove();
                context.startGame();
            }
        });
    }

    /**
     * These buttons come from the HUD's PausePanel, so the pause panel and this group share the
     * same instances.
     */
    public void addButtons() {
        buttonGroup.addActor(context.getHud().getResumeButton());
        buttonGroup.addActor(context.getHud().getHomeButton());
        buttonGroup.addActor(context.getHud().getRestartButton());

        addActor(buttonGroup);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            // Back from the menu opens the pause layer.
            context.showPauseLayer();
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

    public void setPlayEnabled(boolean playEnabled) {
        hasPlayed = playEnabled;
    }

    /**
     * startButton is added only while hasPlayed is false. setPlayEnabled sets that flag.
     */
    public void showMenu() {
        addActor(playerSelector);

        if (!hasPlayed) {
            addActor(startButton);
        }

        addActor(context.getHud().getScoreIcon());
    }

    public void hideMenu() {
        startButton.remove();
        playerSelector.remove();
        context.getHud().getScoreIcon().remove();
    }
}
