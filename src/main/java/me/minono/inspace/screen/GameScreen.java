package me.minono.inspace.screen;

import java.util.Random;

import com.badlogic.gdx.f.a.h;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.i;
import com.badlogic.gdx.k;

import me.minono.inspace.ball.BallRunActor;
import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;
import me.minono.inspace.core.GameState;
import me.minono.inspace.core.prefs.Preferences;
import me.minono.inspace.sound.BlockField;
import me.minono.inspace.sound.SoundPlayer;
import me.minono.inspace.sound.SpaceBackdrop;
import me.minono.inspace.ui.GameStage;
import me.minono.inspace.ui.MainMenu;
import me.minono.inspace.ui.QuitDialog;

public class GameScreen extends me.minono.inspace.core.StageScreen {

    private final h backgroundStage;
    private final h foregroundStage;

    //Levels
    private final BallRunActor ballActor;
    private SpaceBackdrop levelController;
    private final BlockField world;

    //Menu
    private MainMenu gameOverLayer;
    private final QuitDialog pauseLayer;

    //UI
    private final GameStage hud;
    private final h uiStage;

    private m fontTexture;

    public GameScreen(com.badlogic.gdx.utils.c.d viewport, GameState game) {
        super(viewport);

        // Fonts and saved data load first, because the BallRunActor constructor reads prefs and
        // playerSkin from GameData.
        loadFonts();
        SoundPlayer.load();
        loadSaveData();

        GameData.getInstance().random = new Random();

        backgroundStage = new h(new com.badlogic.gdx.utils.c.a(GameData.getInstance().screenWidth, GameData.getInstance().screenHeight));
        foregroundStage = new h(new com.badlogic.gdx.utils.c.b(GameData.getInstance().screenWidth, GameData.getInstance().screenHeight));

        hud = new GameStage(this, game);

        // World
        uiStage = new h();

        world = new BlockField(hud);
        ballActor = new BallRunActor(world);

        levelController = new SpaceBackdrop(uiStage, ballActor);
        b(levelController);

        gameOverLayer = new MainMenu(this, game);

        // resetLevel uses levelController, world, ballActor, gameOverLayer and hud, so all of them
        // must exist before this call.
        resetLevel();

        pauseLayer = new QuitDialog(this);

        com.badlogic.gdx.g.d.a(true);
    }

    private void loadFonts() {
        fontTexture = new m(new com.badlogic.gdx.graphics.m(com.badlogic.gdx.g.e.b("font/font_0.png"), true));
        fontTexture.k().a(com.badlogic.gdx.graphics.m.a.MipMap, com.badlogic.gdx.graphics.m.a.Linear);

        GameData.getInstance().font = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.g.e.b("font/font.fnt"), fontTexture);

        // shift every glyph of the first glyph page by 41
        for (int i = 0; i < GameData.getInstance().font.f().q[0].length; i++) {
            // Empty glyph slots are skipped.
            if (GameData.getInstance().font.f().q[0][i] != null) {
                GameData.getInstance().font.f().q[0][i].l += 41;
            }
        }
    }

    private void loadSaveData() {
        // All saved values (money, skin, best score, help flag) are read from and written to the
        // store with this name.
        GameData.getInstance().prefs = new Preferences("is14082017");
        GameData.getInstance().seed = GameData.getInstance().prefs.getInteger("score_money");
        // The skin falls back to 1 when none is saved.
        GameData.getInstance().playerSkin = GameData.getInstance().prefs.getIntegerOrDefault("player", 1);
        GameData.getInstance().bestScore = GameData.getInstance().prefs.getInteger("best_score");
    }

    @Override
    public void a(float delta) {
        super.a(delta);

        uiStage.i().a();
        uiStage.e();
        uiStage.b(delta);

        backgroundStage.i().a();
        backgroundStage.e();
        backgroundStage.b(delta);

        foregroundStage.i().a();
        foregroundStage.e();
        foregroundStage.b(delta);
    }

    /**
     * All three stages take the new size.
     */
    @Override
    public void a_(int width, int height) {
        super.a_(width, height);
        backgroundStage.i().a(width, height);
        uiStage.i().a(width, height);
        foregroundStage.i().a(width, height);
    }

    @Override
    public void b() {
        // Preferences are written out before anything else pauses.
        GameData.getInstance().prefs.flush();

        // hud.handleBackPressed runs only when hud.g() is non-null.
        if (hud.g() != null) {
            hud.handleBackPressed();
        }

        super.b();
    }

    @Override
    public void c() {
        // Flush before GameData.reset, since prefs is held in GameData.
        GameData.getInstance().prefs.flush();

        Assets.getInstance().d();

        levelController.c();
        backgroundStage.c();
        foregroundStage.c();
        uiStage.c();
        fontTexture.k().c();

        GameData.reset();

        super.c();
    }

    @Override
    public void l_() {
        super.l_();
    }

    /**
     * Pause and game-over layers swap places on foregroundStage.
     */
    public void showPauseLayer() {
        gameOverLayer.a();
        foregroundStage.b(pauseLayer);
    }

    public void hidePauseLayer() {
        pauseLayer.a();
        foregroundStage.b(gameOverLayer);
    }

    public void enableGyroscope() {
        k multiplexer = new k();
        // Input goes to foregroundStage first, then backgroundStage.
        multiplexer.a(foregroundStage);
        multiplexer.a(backgroundStage);
        com.badlogic.gdx.g.d.a(multiplexer);

        SoundPlayer.playMenuMusic();

        // Sets gameOver to whether Gyroscope is reported, which selects the sideways input in
        // BallRunActor.
        GameData.getInstance().gameOver = com.badlogic.gdx.g.d.a(i.b.Gyroscope);
    }

    public h getBackgroundStage() {
        return backgroundStage;
    }

    public SpaceBackdrop getLevelController() {
        return levelController;
    }

    public BallRunActor getBallActor() {
        return ballActor;
    }

    /**
     * Returns to the menu state and clears paused.
     */
    public void resetLevel() {
        levelController.resetTints();
        ballActor.resetTrailColor();
        foregroundStage.b(gameOverLayer);
        gameOverLayer.addButtons();

        hud.a();
        world.a();
        ballActor.a();

        levelController.resetSpeed();
        GameData.getInstance().paused = false;
    }

    public BlockField getWorld() {
        return world;
    }

    public void startGame() {
        GameData.getInstance().score = 0;
        GameData.getInstance().paused = false;
        // counter starts at 200. Each shot and each plain block hit by the player ball costs 4,
        // and a bonus adds 8; 200 covers 50 shots with no bonuses.
        GameData.getInstance().counter = 200;

        // Both stages get half of com.badlogic.gdx.g.b.b().
        levelController.f().l().a.b = com.badlogic.gdx.g.b.b()/2;
        uiStage.l().a.b = com.badlogic.gdx.g.b.b()/2;
        levelController.layoutLayers();

        world.reset();

        foregroundStage.b(hud);
        hud.reset();

        backgroundStage.b(world);
        backgroundStage.b(ballActor);

        levelController.accelerate();
        levelController.resetTints();

        ballActor.resetTrailColor();
        ballActor.resetPositionX();
    }

    public GameStage getHud() {
        return hud;
    }

}
