package me.minono.inspace.core.prefs;

import com.badlogic.gdx.g;

public class Preferences {
    private com.badlogic.gdx.c.a file;
    private final EncryptedStorage storage;
    private static String keySuffix = "";
    public Preferences(String key) {
        file = g.e.c(key + keySuffix);
        if (!file.e() || file.g().length() <= 3) {
            file.a(new String(new byte[3]), false);
            storage = new EncryptedStorage(file, false);
        } else {
            storage = new EncryptedStorage(file, true);
        }
    }

    public void flush() {
        storage.flushIfDirty();
    }

    public void putInteger(String key, int value) {
        storage.getIntegers().put(key, value);
        storage.setDirty(true);
    }

    public void putBoolean(String key, boolean value) {
        storage.getBooleans().put(key, value);
        storage.setDirty(true);
    }

    public boolean getBoolean(String key) {
        if (storage.getBooleans().get(key) == null) {
            putBoolean(key, false);
        }
        return storage.getBooleans().get(key);
    }

    public int getInteger(String key) {
        if (storage.getIntegers().get(key) == null) {
            putInteger(key, 0);
        }
        return storage.getIntegers().get(key);
    }

    public int getIntegerOrDefault(String key, int def) {
        if (storage.getIntegers().get(key) == null) {
            putInteger(key, def);
        }
        return storage.getIntegers().get(key);
    }
}
