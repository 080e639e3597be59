// Stub: the short name of libGDX's Pixmap.
package com.badlogic.gdx.graphics;

public class k extends Pixmap {
    public enum b { RGBA8888 }

    public k(int width, int height, b format) { super(width, height, Format.valueOf(format.name())); }

    k(Pixmap source) {
        super(source.getWidth(), source.getHeight(), source.getFormat());
        setBlending(Blending.None);
        drawPixmap(source, 0, 0);
        setBlending(Blending.SourceOver);
    }

    public void a(Color color) { setColor(color); }

    public void a(int x, int y) { drawPixel(x, y); }

    public void a() { fill(); }

    public void a(Pixmap pixmap, int x, int y) { drawPixmap(pixmap, x, y); }

    public void c() { dispose(); }
}
