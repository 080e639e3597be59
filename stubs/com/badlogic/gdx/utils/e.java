// Stub: the short name of libGDX's Disposable.
package com.badlogic.gdx.utils;

public interface e extends Disposable {
    void c();

    @Override
    default void dispose() { c(); }
}
