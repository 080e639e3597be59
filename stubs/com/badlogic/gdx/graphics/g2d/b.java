// Stub: the short name of libGDX's BitmapFont. f() is its data; a y offset written to a glyph's l
// there is the one the font draws with.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;

public class b extends BitmapFont {
    private Data data;

    public b(FileHandle fontFile, TextureRegion region) { super(fontFile, region); }

    public void a(Batch batch, String text, float x, float y) {
        if (data != null) data.apply();
        draw(batch, text, x, y);
    }

    public void a(Color color) { setColor(color); }

    /** The width of a digit. */
    public float d() { return getData().getGlyph('0').xadvance * getScaleX(); }

    public Data f() {
        if (data == null) data = new Data();
        return data;
    }

    public class Data {
        public final GlyphEntry[][] q = new GlyphEntry[getData().glyphs.length][];

        Data() {
            for (int page = 0; page < q.length; page++) {
                BitmapFont.Glyph[] glyphs = getData().glyphs[page];
                if (glyphs == null) continue;
                q[page] = new GlyphEntry[glyphs.length];
                for (int i = 0; i < glyphs.length; i++) {
                    if (glyphs[i] != null) q[page][i] = new GlyphEntry(glyphs[i]);
                }
            }
        }

        public void a(float scale) { getData().setScale(scale); }

        void apply() {
            for (GlyphEntry[] page : q) {
                if (page == null) continue;
                for (GlyphEntry glyph : page) {
                    if (glyph != null) glyph.glyph.yoffset = glyph.l;
                }
            }
        }
    }

    public static class GlyphEntry {
        private final BitmapFont.Glyph glyph;
        public int l;

        GlyphEntry(BitmapFont.Glyph glyph) {
            this.glyph = glyph;
            l = glyph.yoffset;
        }
    }
}
