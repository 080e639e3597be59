// Stub: the short name of libGDX's AssetManager; textures are loaded as the short Texture, m.
package com.badlogic.gdx.a;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.m;

public class e extends AssetManager {
    public e() { setLoader(m.class, new com.badlogic.gdx.a.a.p(getFileHandleResolver())); }

    public <T> T a(String name, Class<T> type) { return get(name, type); }

    public <T> void a(String name, Class<T> type, AssetLoaderParameters<T> parameters) { load(name, type, parameters); }

    public <T> void b(String name, Class<T> type) { load(name, type); }

    /** One step of loading; true when everything queued is loaded. */
    public boolean a() { return update(); }

    public void d() { clear(); }
}
