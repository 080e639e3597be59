/*
 * Shows the splash while the game's textures, sounds and music are queued into the shared Assets
 * manager. The constructor puts a SplashActor on a stage sized to GameData's screen dimensions and
 * then starts the queueing thread. Each render clears the screen and lets the stage act and draw,
 * and during that act SplashActor drives the loading and the switch to GameScreen. dispose
 * releases only the stage; the loaded assets stay in Assets for the game to use.
 */
package me.minono.inspace.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;

import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;

public class AssetLoadScreen implements Screen {
    /**
     * FitViewport keeps the aspect ratio of GameData's screen size and letterboxes any extra
     * space.
     */
    private final Stage stage;

    /**
     * The LoadingScreen is handed to SplashActor, which later calls setScreen on it with the built
     * GameScreen.
     */
    public AssetLoadScreen(LoadingScreen loadingScreen) {
        stage = new Stage(new FitViewport(GameData.getInstance().screenWidth, GameData.getInstance().screenHeight));
        stage.addActor(new SplashActor(loadingScreen));

        startAssetLoading();
    }

    private void startAssetLoading() {
        // Queueing runs on its own thread, so the constructor returns at once. SplashActor polls
        // Assets.getInstance().update() before building GameScreen.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Clearing first drops any assets still held, so the queue holds only the files
                // listed below.
                Assets.getInstance().clear();

                TextureLoader.TextureParameter params = new TextureLoader.TextureParameter();
                // The same params object, with genMipMaps set to true, is used for every texture below.
                params.genMipMaps = true;

                // These textures cover buttons, blocks, the nine player skins that
                // BallRunActor.loadBallTexture picks from, and the star images. Mipmaps match the
                // MipMap filters set elsewhere.
                Assets.getInstance().load("pausebtn.png", Texture.class, params);
                Assets.getInstance().load("playbtn.png", Texture.class, params);
                Assets.getInstance().load("againbtn.png", Texture.class, params);
                Assets.getInstance().load("exitbtn.png", Texture.class, params);
                Assets.getInstance().load("recordbtn.png", Texture.class, params);
                Assets.getInstance().load("sharebtn.png", Texture.class, params);
                Assets.getInstance().load("musicbtn.png", Texture.class, params);
                Assets.getInstance().load("score.png", Texture.class, params);
                Assets.getInstance().load("try.png", Texture.class, params);
                Assets.getInstance().load("block_1.png", Texture.class, params);
                Assets.getInstance().load("block_2.png", Texture.class, params);
                Assets.getInstance().load("block_3.png", Texture.class, params);
                Assets.getInstance().load("balls/player_1.png", Texture.class, params);
                Assets.getInstance().load("balls/player_2.png", Texture.class, params);
                Assets.getInstance().load("balls/player_3.png", Texture.class, params);
                Assets.getInstance().load("balls/player_4.png", Texture.class, params);
                Assets.getInstance().load("balls/player_5.png", Texture.class, params);
                Assets.getInstance().load("balls/player_6.png", Texture.class, params);
                Assets.getInstance().load("balls/player_7.png", Texture.class, params);
                Assets.getInstance().load("balls/player_8.png", Texture.class, params);
                Assets.getInstance().load("balls/player_9.png", Texture.class, params);
                Assets.getInstance().load("effectimage/star1.png", Texture.class, params);
                Assets.getInstance().load("effectimage/star2.png", Texture.class, params);
                Assets.getInstance().load("shopbtn.png", Texture.class, params);
                Assets.getInstance().load("watch_video.png", Texture.class, params);
                Assets.getInstance().load("arrow.png", Texture.class, params);
                // Sounds and music are queued without parameters.
                Assets.getInstance().load("sfx/click.ogg", Sound.class);
                Assets.getInstance().load("sfx/shot.ogg", Sound.class);
                Assets.getInstance().load("sfx/hit.ogg", Sound.class);
                // menu_sound is queued as Music; the other sounds as Sound.
                Assets.getInstance().load("sfx/menu_sound.ogg", Music.class);
                Assets.getInstance().load("sfx/hit_bonus.ogg", Sound.class);
            }
        }).start();
    }

    /**
     * The lifecycle callbacks below do nothing, and queueing and loading go on without them.
     */
    @Override
    public void show() {}

    @Override
    public void resize(int width, int height) {}

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        // Clears to opaque black.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Acting before drawing means SplashActor's fade and progress changes appear in the same
        // frame.
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void hide() {}

    @Override
    public void dispose() {
        // Releases the stage along with the SplashActor on it.
        stage.dispose();
    }

}
