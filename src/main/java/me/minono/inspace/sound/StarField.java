package me.minono.inspace.sound;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.graphics.m;

import me.minono.inspace.core.GameData;

public class StarField extends b_2 implements com.badlogic.gdx.utils.e {
    private final k starA;
    private final k starB;
    private int speed;
    private m starTexture;
    private com.badlogic.gdx.graphics.b tint;
    private final com.badlogic.gdx.graphics.b defaultTint;

    public StarField(int speed, k starA, k starB) {
        this.starA = starA;
        this.starB = starB;
        this.speed = speed;
        generateStars();
        tint = com.badlogic.gdx.graphics.b.c;
        defaultTint = com.badlogic.gdx.graphics.b.c;
    }

    private void generateStars() {
        k pixmap = new k(com.badlogic.gdx.g.b.a(), com.badlogic.gdx.g.b.b() + 1024, k.b.RGBA8888);
        int count = com.badlogic.gdx.g.b.a() / 10;
        for (int i = 0; i < count; i ++) {
            if (i % 3 == 0) {
                pixmap.a(starA, GameData.getInstance().random.nextInt(com.badlogic.gdx.g.b.a()) - 500, GameData.getInstance().random.nextInt(com.badlogic.gdx.g.b.b()));
            } else {
                pixmap.a(starB, GameData.getInstance().random.nextInt(com.badlogic.gdx.g.b.a()) - 500, GameData.getInstance().random.nextInt(com.badlogic.gdx.g.b.b()));
            }
        }
        // The texture has to be created on the rendering thread.
        com.badlogic.gdx.g.a.a(new Runnable() {
            @Override
            public void run() {
                starTexture = new m(pixmap);
                pixmap.c();
            }
        });

    }
    public void setSpeed(int speed) {
        this.speed = speed;
    }
    public void setTint(com.badlogic.gdx.graphics.b tint) {
        this.tint = tint;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(tint);
        if (starTexture != null) batch.a(starTexture, 0, com.badlogic.gdx.g.b.b() * speed - 1024);
        batch.a(defaultTint);
    }

    @Override
    public void c() {
        if (starTexture != null) starTexture.c();
    }

    public void resetTint() {
        tint = defaultTint;
    }

    public int getSpeed() {
        return speed;
    }
}
