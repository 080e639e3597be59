/*
 * Process-wide singleton of mutable game state that screens, actors and background threads share
 * through public fields. ScoreTimer adds to score from its timer thread, and SpaceBackdrop's
 * loader thread sets loadProgress and loaded.
 */
package me.minono.inspace.core;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.Random;

import me.minono.inspace.core.prefs.Preferences;

public class GameData {
    public Random random;
    public Preferences prefs;
    public int coins;
    public int counter;
    public int score;
    public float loadProgress;
    public int stage;
    public boolean soundEnabled = true;
    public boolean soundOn;
    public boolean paused;
    public boolean gyroscopeAvailable;
    public boolean loaded;
    public int screenWidth = 1080;
    public int screenHeight = 1920;
    public int bestScore;
    public int playerSkin;
    public boolean signedIn;
    public int videoReward;

    private static GameData instance = null;
    public BitmapFont font;

    public static GameData getInstance() {
        if (instance == null) {
            instance = new GameData();
        }
        return instance;
    }

    /**
     * Clears the loading state and drops the instance, so the next getInstance builds a fresh one
     * with default field values; an instance must already exist, because it is dereferenced first.
     */
    public static void reset() {
        instance.loadProgress = 0;
        instance.loaded = false;
        instance = null;
    }
}
