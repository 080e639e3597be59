// Stub: a short viewport of a fixed world, libGDX's FitViewport.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.utils.Scaling;

public class b extends e {
    public b(float worldWidth, float worldHeight) { super(Scaling.fit, worldWidth, worldHeight); }
}
