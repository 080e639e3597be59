package me.minono.inspace.core;

import com.badlogic.gdx.a.e;

public class Assets extends e {
    private static Assets instance;

    public static Assets getInstance() {
        if (instance == null) {
            instance = new Assets();
        }
        return instance;
    }
}
