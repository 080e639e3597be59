// Stub: the short name of libGDX's InputEvent, as the listeners are handed it.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class f {
    public final InputEvent event;

    public f(InputEvent event) { this.event = event; }
}
