// Stub: the short name of libGDX's Viewport; the short viewports are scaling ones.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

public class e extends ScalingViewport {
    public e(Scaling scaling, float worldWidth, float worldHeight) { super(scaling, worldWidth, worldHeight); }

    public void a() { apply(); }

    public void a(int width, int height, boolean centerCamera) { update(width, height, centerCamera); }

    public void a(int width, int height) { update(width, height); }
}
