/*
 * Keeps PrefsMaps in memory and stores them as JSON encrypted with Blowfish, placed after a
 * three-byte header in the file. Loading decrypts the file, strips the header and parses the JSON.
 * If parsing fails, it falls back to the local copy named back, or else starts with empty maps.
 * Saving copies the current file to back, then rewrites the header and ciphertext on a new thread.
 * Callers change the maps returned by the getters directly and must call setDirty so that
 * flushIfDirty will save.
 */
package me.minono.inspace.core.prefs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedStorage {
    private final Gson gson;
    private final FileHandle file;
    private PrefsMaps data;
    private boolean dirty;

    public EncryptedStorage(FileHandle file, boolean encrypted) {
        this.file = file;
        // serializeNulls makes null map values appear explicitly in the saved JSON.
        gson = new GsonBuilder().serializeNulls().create();
        if (encrypted) {
            try {
                loadEncrypted();
            } catch (InvalidKeyException | NoSuchPaddingException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        } else {
            createEmpty();
        }
    }

    private byte[] encrypt(String data) {
        byte[] encrypted = null;
        SecretKeySpec sks = new SecretKeySpec(getKey(), "Blowfish");
        try {
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.ENCRYPT_MODE, sks);

            // getBytes here and new String in loadEncrypted both use the platform default charset.
            encrypted = cipher.doFinal(data.getBytes());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | InvalidKeyException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        return encrypted;
    }

    private void load(String data) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        try {
            this.data = gson.fromJson(data, PrefsMaps.class);
            // Gson returns null for empty input, which is treated as empty maps.
            if (this.data == null) createEmpty();
        } catch (JsonSyntaxException e) {
            // Restoring is tried only while back differs from the file. After back is copied over
            // the file the two are equal, so a second parse failure ends in empty maps rather than
            // looping.
            if (Gdx.files.local("back").exists() && !Arrays.equals(file.readBytes(), Gdx.files.local("back").readBytes())) {
                file.writeBytes(Gdx.files.local("back").readBytes(), false);
                loadEncrypted();
            } else {
                createEmpty();
            }
        }
    }

    /**
     * Synchronized, so saves started on overlapping threads run one after another.
     */
    private synchronized void save(String data) {
        // The previous file is copied to back before it is overwritten, which gives load something
        // to restore from.
        file.copyTo(Gdx.files.local("back"));
        // Writes the three zero header bytes, then appends the ciphertext after them.
        file.writeBytes(new byte[3], false);
        file.writeBytes(encrypt(data), true);
    }

    private void createEmpty() {
        data = new PrefsMaps();
    }

    private void loadEncrypted() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        SecretKeySpec sks = new SecretKeySpec(getKey(), "Blowfish");
        Cipher cipher = Cipher.getInstance("Blowfish");
        cipher.init(Cipher.DECRYPT_MODE, sks);
        final byte[] encodedData = file.readBytes();
        // The first three bytes of the file are not part of the ciphertext.
        byte[] decodedData = new byte[encodedData.length - 3];
        for (int i = 3; i < encodedData.length; i++) {
            decodedData[i - 3] = encodedData[i];
        }

        try {
            // On a decryption error the stack trace is printed, and the header-stripped bytes go
            // on to load still encrypted.
            decodedData = cipher.doFinal(decodedData);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            Gdx.app.log("Panic:", "Please call method 'flush'");
        }

        load(new String(decodedData));
    }

    private void saveAsync() {
        // The JSON string is built on the caller's thread, so the background write stores the maps
        // as they were at flush time.
        final String json = gson.toJson(data);
        new Thread(new Runnable() {
            @Override
            public void run() {
                save(json);
            }
        }).start();
    }

    public HashMap<String, Boolean> getBooleans() {
        return data.a;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public HashMap<String, Integer> getIntegers() {
        return data.b;
    }

    public void flushIfDirty() {
        if (dirty) {
            // The flag is cleared before the write starts, so puts made meanwhile mark the storage
            // dirty again for the next flush.
            dirty = false;
            saveAsync();
        }
    }

    /**
     * The key is the decimal text of width × height, such as 2073600 on a 1080 × 1920 screen. A
     * file therefore decrypts only while the display has the same pixel product.
     */
    public byte[] getKey() {
        return ("" + Gdx.graphics.getWidth() * Gdx.graphics.getHeight()).getBytes();
    }
}
