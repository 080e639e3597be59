/*
 * Builds and runs the play screen. It loads the font, sounds and saved values into GameData, then
 * creates the block field, player ball, space backdrop, HUD, main menu and quit dialog. After the
 * base StageScreen renders, three more stages are drawn: the backdrop stage, the background stage
 * that holds the field and ball during play, and the foreground stage that holds the menu, quit
 * dialog or HUD. resetLevel returns to the menu, and startGame moves the field, ball and HUD onto
 * their stages. SplashActor calls enableGyroscope before showing this screen.
 */
package me.minono.inspace.screen;

import java.util.Random;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;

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

    /**
     * StretchViewport maps block and ball coordinates onto the full window, while the foreground
     * FitViewport keeps its aspect ratio.
     */
    private final Stage backgroundStage;
    private final Stage foregroundStage;

    //Levels
    private final BallRunActor ballActor;
    private SpaceBackdrop backdrop;
    private final BlockField world;

    //Menu
    private MainMenu mainMenu;
    private final QuitDialog quitDialog;

    //UI
    private final GameStage hud;
    /**
     * Uses Stage's default viewport, and startGame moves its camera to mid-height.
     */
    private final Stage backdropStage;

    private TextureRegion fontTexture;

    /**
     * Fonts, sounds and prefs load before any actor exists, because BallRunActor reads prefs for
     * its help flag and reads playerSkin for its texture.
     */
    public GameScreen(ScreenViewport viewport, GameState game) {
        super(viewport);

        loadFonts();
        SoundPlayer.load();
        loadSaveData();

        // Shared through GameData so that other classes draw from one Random.
        GameData.getInstance().random = new Random();

        backgroundStage = new Stage(new StretchViewport(GameData.getInstance().screenWidth, GameData.getInstance().screenHeight));
        foregroundStage = new Stage(new FitViewport(GameData.getInstance().screenWidth, GameData.getInstance().screenHeight));

        hud = new GameStage(this, game);

        // World
        backdropStage = new Stage();

        world = new BlockField(hud);
        ballActor = new BallRunActor(world);

        // The backdrop gets its own stage and the ball, and it is added to this screen's base
        // stage.
        backdrop = new SpaceBackdrop(backdropStage, ballActor);
        addActor(backdrop);

        mainMenu = new MainMenu(this, game);

        // resetLevel uses backdrop, world, ballActor, mainMenu and hud, so all of them
        // must exist before this call.
        resetLevel();

        quitDialog = new QuitDialog(this);

        // Catching the back key keeps it from closing the app, so the UI can handle it.
        Gdx.input.setCatchBackKey(true);
    }

    private void loadFonts() {
        // Passing true builds mipmaps, which the MipMap filter on the next line needs.
        fontTexture = new TextureRegion(new Texture(Gdx.files.internal("font/font_0.png"), true));
        fontTexture.getTexture().setFilter(TextureFilter.MipMap, TextureFilter.Linear);

        GameData.getInstance().font = new BitmapFont(Gdx.files.internal("font/font.fnt"), fontTexture);

        // shift every glyph of the first glyph page by 41
        for (int i = 0; i < GameData.getInstance().font.getData().glyphs[0].length; i++) {
            // Null entries are characters the font does not define, so they are skipped.
            if (GameData.getInstance().font.getData().glyphs[0][i] != null) {
                GameData.getInstance().font.getData().glyphs[0][i].yoffset += 41;
            }
        }
    }

    private void loadSaveData() {
        // Opens the save store. The coin and best-score values come from getInteger, while the
        // skin falls back to 1 when none is stored.
        GameData.getInstance().prefs = new Preferences("is14082017");
        GameData.getInstance().coins = GameData.getInstance().prefs.getInteger("score_money");
        GameData.getInstance().playerSkin = GameData.getInstance().prefs.getIntegerOrDefault("player", 1);
        GameData.getInstance().bestScore = GameData.getInstance().prefs.getInteger("best_score");
    }

    @Override
    public void render(float delta) {
        // The base stage, which holds the backdrop actor, goes first. Each extra stage then
        // applies its own viewport before drawing, because the three viewports differ.
        super.render(delta);

        backdropStage.getViewport().apply();
        backdropStage.draw();
        backdropStage.act(delta);

        backgroundStage.getViewport().apply();
        backgroundStage.draw();
        backgroundStage.act(delta);

        foregroundStage.getViewport().apply();
        foregroundStage.draw();
        foregroundStage.act(delta);
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // Each viewport must follow the window size, or its stage would draw at the old size.
        backgroundStage.getViewport().update(width, height);
        backdropStage.getViewport().update(width, height);
        foregroundStage.getViewport().update(width, height);
    }

    @Override
    public void pause() {
        // Flushing writes pending prefs such as coins and the help flag when the app is paused.
        GameData.getInstance().prefs.flush();

        // hud.handleBackPressed runs only when hud.getParent() is non-null.
        if (hud.getParent() != null) {
            hud.handleBackPressed();
        }

        super.pause();
    }

    @Override
    public void dispose() {
        // Prefs are flushed before GameData.reset below clears the shared state.
        GameData.getInstance().prefs.flush();

        Assets.getInstance().clear();

        backdrop.dispose();
        backgroundStage.dispose();
        foregroundStage.dispose();
        backdropStage.dispose();
        fontTexture.getTexture().dispose();

        GameData.reset();

        super.dispose();
    }

    @Override
    public void hide() {
        super.hide();
    }

    /**
     * The quit dialog and the main menu swap places on foregroundStage.
     */
    public void showQuitDialog() {
        mainMenu.remove();
        foregroundStage.addActor(quitDialog);
    }

    public void hideQuitDialog() {
        quitDialog.remove();
        foregroundStage.addActor(mainMenu);
    }

    public void enableGyroscope() {
        // The foreground stage gets input first, so menu and HUD touches are handled before the
        // ball's full-screen listener on the background stage.
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(foregroundStage);
        multiplexer.addProcessor(backgroundStage);
        Gdx.input.setInputProcessor(multiplexer);

        SoundPlayer.playMenuMusic();

        // Sets gyroscopeAvailable to whether Gyroscope is reported, which selects the sideways input in
        // BallRunActor.
        GameData.getInstance().gyroscopeAvailable = Gdx.input.isPeripheralAvailable(Input.Peripheral.Gyroscope);
    }

    public Stage getBackgroundStage() {
        return backgroundStage;
    }

    public SpaceBackdrop getBackdrop() {
        return backdrop;
    }

    public BallRunActor getBallActor() {
        return ballActor;
    }

    /**
     * Returns to the menu: colours go back to their defaults, the menu and its buttons are placed
     * on the foreground, the HUD, field and ball leave their stages, the backdrop speed is reset
     * and the pause flag is cleared.
     */
    public void resetLevel() {
        backdrop.resetTints();
        ballActor.resetTrailColor();
        foregroundStage.addActor(mainMenu);
        mainMenu.addButtons();

        hud.remove();
        world.remove();
        ballActor.remove();

        backdrop.resetSpeed();
        GameData.getInstance().paused = false;
    }

    public BlockField getWorld() {
        return world;
    }

    /**
     * Starts a round with score 0 and counter 200, from which each shot and each plain block the
     * ball touches takes 4.
     */
    public void startGame() {
        GameData.getInstance().score = 0;
        GameData.getInstance().paused = false;
        GameData.getInstance().counter = 200;

        // Both stages get half of Gdx.graphics.getHeight().
        backdrop.getStage().getCamera().position.y = Gdx.graphics.getHeight()/2;
        backdropStage.getCamera().position.y = Gdx.graphics.getHeight()/2;
        backdrop.layoutLayers();

        // The field is reset before it is added to the stage.
        world.reset();

        foregroundStage.addActor(hud);
        hud.reset();

        // The world is added before the ball, so the ball is drawn over the blocks.
        backgroundStage.addActor(world);
        backgroundStage.addActor(ballActor);

        backdrop.accelerate();
        backdrop.resetTints();

        ballActor.resetTrailColor();
        // The ball returns to x = 520 and keeps its y.
        ballActor.resetPositionX();
    }

    public GameStage getHud() {
        return hud;
    }

}
