// Stub: the short name of libGDX's Sprite.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public class j extends Sprite {
    public j(Texture texture) { super(texture); }

    public void a(Batch batch) { draw(batch); }

    public void b(float x, float y) { setPosition(x, y); }

    public void b(float alpha) { setAlpha(alpha); }

    public float b() { return getX(); }

    public float c() { return getY(); }

    public float d() { return getWidth(); }

    public float e() { return getHeight(); }

    public void d(float originX, float originY) { setOrigin(originX, originY); }

    public void e(float scaleX, float scaleY) { setScale(scaleX, scaleY); }

    public float f() { return getOriginX(); }

    public float g() { return getOriginY(); }

    /** A copy of the colour, so that a later tint leaves it as it was. */
    public com.badlogic.gdx.graphics.b h() { return new com.badlogic.gdx.graphics.b(Color.rgba8888(getColor())); }

    public void a(Color color) { setColor(color); }

    public void a(boolean flipX, boolean flipY) { flip(flipX, flipY); }

    public void a(float deltaX) { translateX(deltaX); }

    public com.badlogic.gdx.graphics.m k() { return (com.badlogic.gdx.graphics.m) getTexture(); }
}
