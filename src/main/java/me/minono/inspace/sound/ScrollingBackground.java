package me.minono.inspace.sound;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.graphics.m;

import java.util.Random;

public class ScrollingBackground extends b_2 implements com.badlogic.gdx.utils.e {
    private final m texture;
    private int offsetRow;
    private final Random random = new Random();
    public ScrollingBackground(int row) {
        a(0, com.badlogic.gdx.g.b.b() * row, com.badlogic.gdx.g.b.a(), com.badlogic.gdx.g.b.b());
        offsetRow = row;
        k pixmap = new k(com.badlogic.gdx.g.b.a(), com.badlogic.gdx.g.b.b(), k.b.RGBA8888);
        pixmap.a(new com.badlogic.gdx.graphics.b(-1));
        for (int i = 0; i < com.badlogic.gdx.g.b.b() * 5 ; i++) {
            pixmap.a(random.nextInt(com.badlogic.gdx.g.b.a()), random.nextInt(com.badlogic.gdx.g.b.b()));
        }
        texture = new m(pixmap);
        pixmap.c();
    }

    private void updatePosition() {
        a(0, offsetRow * com.badlogic.gdx.g.b.b(), com.badlogic.gdx.g.b.a(), com.badlogic.gdx.g.b.b());
    }

    public void setRow(int row) {
        offsetRow = row;
        updatePosition();
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        batch.a(texture, 0, com.badlogic.gdx.g.b.b() * offsetRow);
    }

    public int getRow() {
        return offsetRow;
    }

    @Override
    public void c() {
        texture.c();
    }
}
