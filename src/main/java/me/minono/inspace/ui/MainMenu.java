package me.minono.inspace.ui;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.b_2;
import me.minono.inspace.buttons.ShopButton;
import me.minono.inspace.buttons.WatchVideoButton;
import me.minono.inspace.core.GameData;
import me.minono.inspace.core.GameState;
import me.minono.inspace.screen.GameScreen;
import me.minono.inspace.sound.SoundPlayer;

public class MainMenu extends com.badlogic.gdx.f.a.e {
    private final GameState game;
    private final GameScreen context;
    private final com.badlogic.gdx.f.a.e buttonGroup;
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

        buttonGroup = new com.badlogic.gdx.f.a.e();

        startButton = new WatchVideoButton(game, buttonGroup);
        playerSelector = new PlayerSelector(context.getBallActor(),
                context.getHud());

        addButtons();
        b(new ShopButton(buttonGroup, this));

        // The tap area spans the full screen width from y 1200, 800 px high.
        b_2 startArea = new b_2();
        startArea.a(0, 1200, GameData.getInstance().screenWidth, 800);

        b(startArea);

        startArea.a(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // Plays the click, calls a() on the menu, then restarts the level.
                SoundPlayer.playClick();
                MainMenu.this.a();
                context.startGame();
            }
        });
    }

    /**
     * These buttons come from the HUD's PausePanel, so the pause panel and this group share the
     * same instances.
     */
    public void addButtons() {
        buttonGroup.b(context.getHud().getResumeButton());
        buttonGroup.b(context.getHud().getHomeButton());
        buttonGroup.b(context.getHud().getRestartButton());

        b(buttonGroup);
    }

    @Override
    public void a(float delta) {
        super.a(delta);

        // 4 is the Android back key code
        if (com.badlogic.gdx.g.d.c(4)) {
            // Back from the menu opens the pause layer.
            context.showPauseLayer();
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        super.a(batch, parentAlpha);

        GameData.getInstance().font.a(batch, "PLAY", 344, 1300);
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
        b(playerSelector);

        if (!hasPlayed) {
            b(startButton);
        }

        b(context.getHud().getScoreIcon());
    }

    public void hideMenu() {
        startButton.a();
        playerSelector.a();
        context.getHud().getScoreIcon().a();
    }
}
