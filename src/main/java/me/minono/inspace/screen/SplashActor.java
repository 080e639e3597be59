package me.minono.inspace.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;

/**
 * Built and staged by AssetLoadScreen and driven entirely from its own act.
 */
class SplashActor extends Actor {

    private final Sprite splashSprite;
    private final Sprite progressBar;

    /**
     * Serves as the alpha for both fades: it rises from 0 to 1 during the fade-in and falls back
     * to 0 during the fade-out.
     */
    private float fadeProgress;
    private float elapsedTime;

    private boolean fadeDone;
    private boolean readyToStart;
    private boolean minTimeReached;
    private boolean showBar;
    private boolean gameShowing;

    private final LoadingScreen loadingScreen;
    private GameScreen gameScreen;

    public SplashActor(LoadingScreen loadingScreen) {
        this.loadingScreen = loadingScreen;

        fadeProgress = 0;
        elapsedTime = 0.0f;

        splashSprite = new Sprite(new Texture("splash/splash.png"));

        progressBar = new Sprite(new Texture(Gdx.files.internal("splash/bar.png"), true));
        progressBar.getTexture().setFilter(TextureFilter.MipMap, TextureFilter.Linear);
        // With the origin at the lower-left, a scale in x widens the bar to the right from its
        // left edge, and scale 0 starts it empty.
        progressBar.setOrigin(0f, 0f);
        System.out.println(progressBar.getOriginX() + " " + progressBar.getOriginY());
        // Places the bar centred horizontally and 350 units below the vertical centre.
        progressBar.setPosition(GameData.getInstance().screenWidth/2 - progressBar.getWidth()/2, GameData.getInstance().screenHeight/2 - progressBar.getHeight()/2 - 350);
        progressBar.setScale(0f, 1f);

        // Centres the splash on the screen.
        splashSprite.setPosition(GameData.getInstance().screenWidth/2 - splashSprite.getWidth()/2, GameData.getInstance().screenHeight/2 - splashSprite.getHeight()/2);
        splashSprite.setAlpha(fadeProgress);
    }

    @Override
    public void act(float delta) {
        if (!fadeDone) {
            splashSprite.setAlpha(fadeProgress);

            // The step is per frame, not per second: at 0.005, full alpha takes 200 frames, about
            // 3.3 s at 60 fps.
            fadeProgress += 0.005f;
            if (fadeProgress >= 1) {
                fadeProgress = 1;
                fadeDone = true;
            }
        } else {
            elapsedTime += delta;

            // After the fade-in and a further 0.5 s, loading may finish. minTimeReached stops
            // readyToStart from being set again once it has been cleared.
            if (elapsedTime >= 0.5f && !minTimeReached) {
                readyToStart = true;
                minTimeReached = true;
            }
        }

        // GameScreen is built only once, on the first frame where the wait is over and
        // Assets.getInstance().update() is true.
        if (readyToStart && Assets.getInstance().update()) {
            gameScreen = new GameScreen(new ScreenViewport(), loadingScreen.getGame());
            gameShowing = true;
            readyToStart = false;
            showBar = true;
        }

        if (gameShowing) {
            System.out.println(GameData.getInstance().loadProgress + " progress");
            // Loading progress from 0 to 1 sets the bar width, so 0.5 shows half the bar.
            progressBar.setScale(GameData.getInstance().loadProgress, 1f);
        }
        if (gameShowing && GameData.getInstance().loaded) {
            splashSprite.setAlpha(fadeProgress);
            progressBar.setAlpha(fadeProgress);

            // The fade-out takes 0.01 per frame, about 100 frames from full alpha, and the switch
            // happens once alpha is at or below 0.01.
            fadeProgress -= 0.01f;
            if (fadeProgress <= 0.01) {
                fadeProgress = 0;
                gameShowing = false;

                // Puts loaded, and loadProgress below, back to their starting values when the
                // switch happens.
                GameData.getInstance().loaded = false;

                // Input and the gyroscopeAvailable flag are set before the game screen takes over.
                gameScreen.enableGyroscope();
                loadingScreen.setScreen(gameScreen);
                GameData.getInstance().loadProgress = 0;
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        splashSprite.draw(batch);
        // The bar is drawn only after GameScreen has been built.
        if (showBar) progressBar.draw(batch);
    }

}
