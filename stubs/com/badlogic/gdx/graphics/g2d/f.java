// Stub: the short name of libGDX's ParticleEffect, whose emitters are the short ParticleEmitter, g.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.IOException;

public class f extends ParticleEffect {
    public f() {}

    public f(f effect) { super(effect); }

    public void a(FileHandle effectFile, FileHandle imagesDir) { load(effectFile, imagesDir); }

    public void a(float x, float y) { setPosition(x, y); }

    public void a() { start(); }

    public void a(float delta) { update(delta); }

    public void a(Batch batch) { draw(batch); }

    public Emitters b() { return new Emitters(); }

    @Override
    protected ParticleEmitter newEmitter(BufferedReader reader) throws IOException { return new g(reader); }

    @Override
    protected ParticleEmitter newEmitter(ParticleEmitter emitter) { return new g(emitter); }

    public class Emitters {
        public ParticleEmitter c() { return getEmitters().first(); }
    }
}
