// Stub: the short name of libGDX's GlyphLayout; b_3 is the width of the last text set.
package com.badlogic.gdx.graphics.g2d;

public class d extends GlyphLayout {
    public float b_3;

    public void a(BitmapFont font, String text) {
        setText(font, text);
        b_3 = width;
    }
}
