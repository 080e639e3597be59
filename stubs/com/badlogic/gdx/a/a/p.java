// Stub: the short name of libGDX's TextureLoader, loading the short Texture, m.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.utils.Array;

public class p extends SynchronousAssetLoader<m, p.b> {
    public p(FileHandleResolver resolver) { super(resolver); }

    @Override
    public m load(AssetManager manager, String fileName, FileHandle file, b parameters) {
        return new m(file, parameters != null && parameters.c);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, b parameters) { return null; }

    /** The texture parameters: c generates mipmaps. */
    public static class b extends AssetLoaderParameters<m> {
        public boolean c;
    }
}
