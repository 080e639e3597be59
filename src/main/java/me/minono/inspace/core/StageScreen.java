package me.minono.inspace.core;

import com.badlogic.gdx.f.a.h;
import com.badlogic.gdx.g;
import com.badlogic.gdx.o;
import com.badlogic.gdx.utils.c.e;

public class StageScreen extends h implements o {

    private float red = 0f;
    private float green = 0f;
    private float blue = 0f;
    private float alpha = 1f;
    // GL_COLOR_BUFFER_BIT
    private int clearBits = 16384;

    public StageScreen(e viewport) {
        super(viewport);
    }

    @Override
    public void a() {

    }

    @Override
    public void a(float delta) {
        g.g.glClearColor(red, green, blue, alpha);
        g.g.glClear(clearBits);
        i().a();
        e();
        b(delta);

    }

    @Override
    public void a_(int width, int height) {
        i().a(width, height, false);
    }

    @Override
    public void b() {

    }


    @Override
    public void b(float delta) {
        super.b(delta);
    }

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        super.e();
    }

    @Override
    public void l_() {

    }
}
