// Stub: the short name of libGDX's Texture; a is its filter, a() its data.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class m extends Texture {
    public enum a { Nearest, Linear, MipMap }

    public m(String internalPath) { super(internalPath); }

    public m(FileHandle file, boolean mipMaps) { super(file, mipMaps); }

    public m(Pixmap pixmap) { super(pixmap); }

    public void a(a minFilter, a magFilter) {
        setFilter(TextureFilter.valueOf(minFilter.name()), TextureFilter.valueOf(magFilter.name()));
    }

    public int e() { return getWidth(); }

    public int f() { return getHeight(); }

    public Data a() { return new Data(getTextureData()); }

    public void c() { dispose(); }

    public static class Data {
        private final TextureData data;

        Data(TextureData data) { this.data = data; }

        public void b() { data.prepare(); }

        /** The prepared pixmap, as a Pixmap of the caller's own. */
        public k h() {
            Pixmap pixmap = data.consumePixmap();
            k copy = new k(pixmap);
            if (data.disposePixmap()) pixmap.dispose();
            return copy;
        }
    }
}
