// Stub: the short name of libGDX's TextureRegion.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class m extends TextureRegion {
    public m(Texture texture) { super(texture); }

    public com.badlogic.gdx.graphics.m k() { return (com.badlogic.gdx.graphics.m) getTexture(); }
}
