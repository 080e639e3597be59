// Stub: the short name of libGDX's Color. c is white, the plain tint; s grey, the muted one; h the
// pressed tint; the others are star tints, each near the trail colour that SpaceBackdrop sets with it.
package com.badlogic.gdx.graphics;

public class b extends Color {
    public static final b c = new b(Color.WHITE);
    public static final b s = new b(Color.GRAY);
    public static final b h = new b(Color.PURPLE);
    public static final b E = new b(Color.ROYAL);
    public static final b n = new b(Color.LIME);
    public static final b p_2 = new b(Color.CHARTREUSE);
    public static final b r = new b(Color.FOREST);
    public static final b B = new b(Color.OLIVE);
    public static final b g = new b(Color.BLUE);

    public b(int rgba8888) { super(rgba8888); }

    private b(Color color) { super(color); }
}
