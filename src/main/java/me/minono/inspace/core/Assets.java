/*
 * Lazily created single AssetManager that the game's actors use to fetch textures loaded elsewhere
 * by path.
 */
package me.minono.inspace.core;

import com.badlogic.gdx.assets.AssetManager;

public class Assets extends AssetManager {
    private static Assets instance;

    public static Assets getInstance() {
        if (instance == null) {
            instance = new Assets();
        }
        return instance;
    }
}
