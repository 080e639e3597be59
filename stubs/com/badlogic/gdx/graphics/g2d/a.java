// Stub: the short name of libGDX's Batch, a SpriteBatch.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public class a extends SpriteBatch {
    public void a(Texture texture, float x, float y) { draw(texture, x, y); }

    public void a(Color tint) { setColor(tint); }
}
