package me.minono.inspace.sound;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.h;
import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.graphics.m;

import java.util.ArrayList;

import me.minono.inspace.ball.BallRunActor;
import me.minono.inspace.core.Assets;
import me.minono.inspace.core.GameData;

public class SpaceBackdrop extends com.badlogic.gdx.f.a.e implements com.badlogic.gdx.utils.e {
    private final h root;
    private final ArrayList<ScrollingBackground> backgrounds;
    private final ArrayList<StarField> stars;
    private float scrollSpeed;
    private final BallRunActor palette;
    private float scrollY;
    private float starThreshold;
    private float blockThreshold;
    private boolean accelerating;
    private final float maxScrollSpeed;

    public SpaceBackdrop(h root, BallRunActor palette){
        this.palette = palette;
        backgrounds = new ArrayList<>();
        stars = new ArrayList<>();
        this.root = root;
        Assets.getInstance().a("effectimage/star1.png", m.class).a().b();
        Assets.getInstance().a("effectimage/star2.png", m.class).a().b();
        new Thread(new Runnable() {
            @Override
            public void run() {
                k starPixmap1 = Assets.getInstance().a("effectimage/star1.png", m.class).a().h();
                k starPixmap2 = Assets.getInstance().a("effectimage/star2.png", m.class).a().h();
                for (int i = 0; i < 4; i++) {
                    final StarField field = new StarField(i, starPixmap1, starPixmap2);
                    // The list and the group are changed on the rendering thread, which acts and draws them.
                    com.badlogic.gdx.g.a.a(new Runnable() {
                        @Override
                        public void run() {
                            stars.add(field);
                            b((b_2) field);
                        }
                    });
                    GameData.getInstance().loadProgress = (float) (i + 1) / 4;
                }
                starPixmap1.c();
                starPixmap2.c();
                GameData.getInstance().loaded = true;
            }
        }).start();

        for (int i = 0; i < 3; i++) {
            backgrounds.add(new ScrollingBackground(i));
            root.b(backgrounds.get(i));
        }
        scrollY = com.badlogic.gdx.g.b.b();
        resetSpeed();
        maxScrollSpeed = com.badlogic.gdx.g.b.b() / 1.2f;
        computeThresholds();
    }

    private void computeThresholds() {
        blockThreshold = com.badlogic.gdx.g.b.b() * 2;
        starThreshold = com.badlogic.gdx.g.b.b() + com.badlogic.gdx.g.b.b() * 0.5f;
    }

    public void layoutLayers() {
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setSpeed(i);
        }
        for (int i = 0; i < backgrounds.size(); i++) {
            backgrounds.get(i).setRow(i);
        }
        computeThresholds();
    }

    public void accelerate() {
        accelerating = true;
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        if (!GameData.getInstance().paused) {
            root.l().a.b += scrollSpeed * delta;
            f().l().a.b += scrollSpeed * delta * 0.7f;
            scrollY = root.l().a.b;
            // Move the lowest layer above the topmost one once it has scrolled out of view.
            if (scrollY >= blockThreshold) {
                blockThreshold += com.badlogic.gdx.g.b.b();
                backgrounds.get(0).setRow(backgrounds.get(backgrounds.size() - 1).getRow() + 1);
                backgrounds.add(backgrounds.remove(0));
            }
            if (f().l().a.b >= starThreshold) {
                starThreshold += com.badlogic.gdx.g.b.b();
                stars.get(0).setSpeed(stars.get(stars.size() - 1).getSpeed() + 1);
                if (GameData.getInstance().score > 15000 && GameData.getInstance().score < 18000) {
                    stars.get(0).setTint(com.badlogic.gdx.graphics.b.E);
                    palette.setTrailColor(0, 0.25882f, 1);
                }
                if (GameData.getInstance().score > 30000 && GameData.getInstance().score < 33000) {
                    stars.get(0).setTint(com.badlogic.gdx.graphics.b.s);
                    palette.setTrailColor(0, 1, 0.2117f);
                }
                if (GameData.getInstance().score > 45000 && GameData.getInstance().score < 48000) {
                    stars.get(0).setTint(com.badlogic.gdx.graphics.b.n);
                    palette.setTrailColor(0.36862f, 0.7098f, 0);
                }
                if (GameData.getInstance().score > 90000 && GameData.getInstance().score < 93000) {
                    stars.get(0).setTint(com.badlogic.gdx.graphics.b.p_2);
                    palette.setTrailColor(0.666666f, 0.85882f, 0);
                }
                if (GameData.getInstance().score > 120000 && GameData.getInstance().score < 123000) {
                    stars.get(0).setTint(com.badlogic.gdx.graphics.b.r);
                    palette.setTrailColor(0.109803f, 0.392156f, 0);
                }
                if (GameData.getInstance().score > 150000 && GameData.getInstance().score < 153000) {
                    stars.get(0).setTint(com.badlogic.gdx.graphics.b.h);
                    palette.setTrailColor(0.223529f, 0, 0.682352f);
                }
                if (GameData.getInstance().score > 210000 && GameData.getInstance().score < 213000) {
                    stars.get(0).setTint(com.badlogic.gdx.graphics.b.B);
                    palette.setTrailColor(0.2f, 0.31372f, 0.156862f);
                }
                if (GameData.getInstance().score > 300000 && GameData.getInstance().score < 303000) {
                    stars.get(0).setTint(com.badlogic.gdx.graphics.b.g);
                    palette.setTrailColor(0, 0, 1);
                }
                stars.add(stars.remove(0));

            }
            if (accelerating) {
                scrollSpeed += 300f * delta;
                if (scrollSpeed >= maxScrollSpeed) {
                    accelerating = false;
                    scrollSpeed = maxScrollSpeed;
                }
            }
            if (blockThreshold >= Float.MAX_VALUE) {
                root.l().a.b = com.badlogic.gdx.g.b.b()/2;
                f().l().a.b = com.badlogic.gdx.g.b.b()/2;
                layoutLayers();
            }
        }
    }

    @Override
    public void c() {
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).c();
        };
        for (int i = 0; i < backgrounds.size(); i++) {
            backgrounds.get(i).c();
        }
    }

    public void resetTints() {
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).resetTint();
        }
    }
    public void resetSpeed() {
        scrollSpeed = com.badlogic.gdx.g.b.b() / 4f;
    }
}
