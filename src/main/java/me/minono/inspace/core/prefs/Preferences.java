/*
 * Key-value settings store backed by one local file through EncryptedStorage. Reads and writes go
 * to in-memory maps, and every put, and every get of a missing key, marks the storage dirty.
 * Nothing reaches disk until flush, which writes in the background only when something changed.
 */
package me.minono.inspace.core.prefs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class Preferences {
    private FileHandle file;
    private final EncryptedStorage storage;
    private static String keySuffix = "";
    public Preferences(String key) {
        file = Gdx.files.local(key + keySuffix);
        // A missing file, or one holding no more than the three-character header, starts with
        // empty maps. Otherwise the file is decrypted.
        if (!file.exists() || file.readString().length() <= 3) {
            // Three NUL characters stand in for the header, so the file keeps the layout that
            // loadEncrypted expects.
            file.writeString(new String(new byte[3]), false);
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
            // Reading a missing key stores false and marks the storage dirty, so the default is
            // saved on the next flush.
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
            // The default is stored on the first read. Later calls return it even if they pass a
            // different default.
            putInteger(key, def);
        }
        return storage.getIntegers().get(key);
    }
}
