// Stub: the short name of libGDX's ParticleEmitter; d() is its tint.
package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;

public class g extends ParticleEmitter {
    public g(BufferedReader reader) throws IOException { super(reader); }

    public g(ParticleEmitter emitter) { super(emitter); }

    public Tint d() { return new Tint(getTint()); }

    public static class Tint {
        private final GradientColorValue value;

        Tint(GradientColorValue value) { this.value = value; }

        /** The colour array itself: writes to it change the tint. */
        public float[] a() { return value.getColors(); }

        public void a(float[] colors) { value.setColors(colors); }
    }
}
