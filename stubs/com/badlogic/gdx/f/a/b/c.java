// Stub: the short name of the touch listener whose a(...) is touch down; it is the InputListener g.
package com.badlogic.gdx.f.a.b;

public class c extends com.badlogic.gdx.f.a.g {
}
