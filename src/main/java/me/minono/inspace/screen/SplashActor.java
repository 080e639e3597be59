package me.minono.inspace.screen;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.m;

import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;

/**
 * Splash sequence: fade in, short wait, build GameScreen, fill the bar, fade out, hand over.
 */
class SplashActor extends b_2 {

    private final j splashSprite;
    private final j progressBar;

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

        splashSprite = new j(new m("splash/splash.png"));

        progressBar = new j(new m(g.e.b("splash/bar.png"), true));
        progressBar.k().a(m.a.MipMap, m.a.Linear);
        progressBar.d(0f, 0f);
        System.out.println(progressBar.f() + " " + progressBar.g());
        progressBar.b(GameData.getInstance().screenWidth/2 - progressBar.d()/2, GameData.getInstance().screenHeight/2 - progressBar.e()/2 - 350);
        progressBar.e(0f, 1f);

        splashSprite.b(GameData.getInstance().screenWidth/2 - splashSprite.d()/2, GameData.getInstance().screenHeight/2 - splashSprite.e()/2);
        splashSprite.b(fadeProgress);
    }

    @Override
    public void a(float delta) {
        if (!fadeDone) {
            splashSprite.b(fadeProgress);

            // The step is per frame, not per second: 0 to 1 takes 200 frames, about 3.3 s at 60
            // fps.
            fadeProgress += 0.005f;
            if (fadeProgress >= 1) {
                fadeProgress = 1;
                fadeDone = true;
            }
        } else {
            elapsedTime += delta;

            // Waits 0.5 s after the fade-in; minTimeReached keeps readyToStart from being set
            // twice.
            if (elapsedTime >= 0.5f && !minTimeReached) {
                readyToStart = true;
                minTimeReached = true;
            }
        }

        // GameScreen is built only once, on the first frame where the wait is over and
        // Assets.getInstance().a() is true.
        if (readyToStart && Assets.getInstance().a()) {
            gameScreen = new GameScreen(new com.badlogic.gdx.utils.c.d(), loadingScreen.getGame());
            gameShowing = true;
            readyToStart = false;
            showBar = true;
        }

        if (gameShowing) {
            System.out.println(GameData.getInstance().loadProgress + " progress");
            progressBar.e(GameData.getInstance().loadProgress, 1f);
        }
        if (gameShowing && GameData.getInstance().loaded) {
            splashSprite.b(fadeProgress);
            progressBar.b(fadeProgress);

            // Fade-out drops 0.01 per frame, about 100 frames from 1.
            fadeProgress -= 0.01f;
            if (fadeProgress <= 0.01) {
                fadeProgress = 0;
                gameShowing = false;

                // loaded and loadProgress are cleared so a later load starts again from zero.
                GameData.getInstance().loaded = false;

                // Input and the gameOver flag are set before the game screen takes over.
                gameScreen.enableGyroscope();
                loadingScreen.a(gameScreen);
                GameData.getInstance().loadProgress = 0;
            }
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        splashSprite.a(batch);
        if (showBar) progressBar.a(batch);
    }

}
