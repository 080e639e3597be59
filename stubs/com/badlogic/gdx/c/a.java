// Stub: the short name of libGDX's FileHandle, made from the handle that Gdx.files gives.
package com.badlogic.gdx.c;

import com.badlogic.gdx.files.FileHandle;

public class a extends FileHandle {
    public a(FileHandle file) { super(file.file(), file.type()); }

    public boolean e() { return exists(); }

    public String g() { return readString(); }

    public byte[] p() { return readBytes(); }

    public void a(String text, boolean append) { writeString(text, append); }

    public void a(byte[] bytes, boolean append) { writeBytes(bytes, append); }

    public void a(a destination) { copyTo(destination); }
}
