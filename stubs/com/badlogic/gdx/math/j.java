// Stub: the short name of libGDX's Vector2, as the project uses it: a plain holder of d (x) and e (y).
package com.badlogic.gdx.math;

public class j {
    public float d;
    public float e;

    public j() {}

    public j(float x, float y) { a(x, y); }

    public j a(float x, float y) {
        d = x;
        e = y;
        return this;
    }
}
