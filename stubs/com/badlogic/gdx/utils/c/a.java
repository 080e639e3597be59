// Stub: a short viewport of a fixed world, libGDX's StretchViewport.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.utils.Scaling;

public class a extends e {
    public a(float worldWidth, float worldHeight) { super(Scaling.stretch, worldWidth, worldHeight); }
}
