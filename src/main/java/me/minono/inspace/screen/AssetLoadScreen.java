package me.minono.inspace.screen;

import com.badlogic.gdx.a.a.p;
import com.badlogic.gdx.f.a.h;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.o;

import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;

/**
 * Shows SplashActor while assets are queued on a background thread.
 */
public class AssetLoadScreen implements o {
    private final h stage;

    public AssetLoadScreen(LoadingScreen loadingScreen) {
        stage = new h(new com.badlogic.gdx.utils.c.b(GameData.getInstance().screenWidth, GameData.getInstance().screenHeight));
        stage.b(new SplashActor(loadingScreen));

        startAssetLoading();
    }

    private void startAssetLoading() {
        // Queueing runs on its own thread, so the constructor returns at once. SplashActor polls
        // Assets.getInstance().a() before building GameScreen.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Assets.getInstance().d();

                p.b params = new p.b();
                // The same params object, with c set to true, is used for every texture below.
                params.c = true;

                Assets.getInstance().a("pausebtn.png", m.class, params);
                Assets.getInstance().a("playbtn.png", m.class, params);
                Assets.getInstance().a("againbtn.png", m.class, params);
                Assets.getInstance().a("exitbtn.png", m.class, params);
                Assets.getInstance().a("recordbtn.png", m.class, params);
                Assets.getInstance().a("sharebtn.png", m.class, params);
                Assets.getInstance().a("musicbtn.png", m.class, params);
                Assets.getInstance().a("score.png", m.class, params);
                Assets.getInstance().a("try.png", m.class, params);
                Assets.getInstance().a("block_1.png", m.class, params);
                Assets.getInstance().a("block_2.png", m.class, params);
                Assets.getInstance().a("block_3.png", m.class, params);
                // This list must cover every playerSkin value, because loadBallTexture builds the
                // file name from it.
                Assets.getInstance().a("balls/player_1.png", m.class, params);
                Assets.getInstance().a("balls/player_2.png", m.class, params);
                Assets.getInstance().a("balls/player_3.png", m.class, params);
                Assets.getInstance().a("balls/player_4.png", m.class, params);
                Assets.getInstance().a("balls/player_5.png", m.class, params);
                Assets.getInstance().a("balls/player_6.png", m.class, params);
                Assets.getInstance().a("balls/player_7.png", m.class, params);
                Assets.getInstance().a("balls/player_8.png", m.class, params);
                Assets.getInstance().a("balls/player_9.png", m.class, params);
                Assets.getInstance().a("effectimage/star1.png", m.class, params);
                Assets.getInstance().a("effectimage/star2.png", m.class, params);
                Assets.getInstance().a("shopbtn.png", m.class, params);
                Assets.getInstance().a("watch_video.png", m.class, params);
                Assets.getInstance().a("arrow.png", m.class, params);
                Assets.getInstance().b("sfx/click.ogg", com.badlogic.gdx.audio.Sound.class);
                Assets.getInstance().b("sfx/shot.ogg", com.badlogic.gdx.audio.Sound.class);
                Assets.getInstance().b("sfx/hit.ogg", com.badlogic.gdx.audio.Sound.class);
                // menu_sound is queued as Music; the other sounds as Sound.
                Assets.getInstance().b("sfx/menu_sound.ogg", com.badlogic.gdx.audio.Music.class);
                Assets.getInstance().b("sfx/hit_bonus.ogg", com.badlogic.gdx.audio.Sound.class);
            }
        }).start();
    }

    @Override
    public void a() {}

    @Override
    public void a_(int width, int height) {}

    @Override
    public void a(float delta) {
        g.g.glClearColor(0, 0, 0, 1);
        // Clears to opaque black; 16384 is GL_COLOR_BUFFER_BIT.
        g.g.glClear(16384);

        stage.b(delta);
        stage.e();
    }

    @Override
    public void b() {}

    @Override
    public void d() {}

    @Override
    public void l_() {}

    @Override
    public void c() {
        stage.c();
    }

}
