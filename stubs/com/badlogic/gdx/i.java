// Stub: the short name of libGDX's Input. The tilt sensor and the back key are the phone's: where
// there is no accelerometer, the tilt reads the arrow keys, and Escape stands for the back key.
package com.badlogic.gdx;

public class i {
    public enum b { Gyroscope }

    /** The tilt: the accelerometer's x, or 2 for the left arrow and -2 for the right one. */
    public float a() {
        if (Gdx.input.isPeripheralAvailable(Input.Peripheral.Accelerometer)) return Gdx.input.getAccelerometerX();
        return (Gdx.input.isKeyPressed(Input.Keys.LEFT) ? 2 : 0) - (Gdx.input.isKeyPressed(Input.Keys.RIGHT) ? 2 : 0);
    }

    public float b() { return Gdx.input.getGyroscopeY(); }

    public boolean c(int key) {
        return Gdx.input.isKeyJustPressed(key) || key == Input.Keys.BACK && Gdx.input.isKeyJustPressed(Input.Keys.ESCAPE);
    }

    public void a(boolean catchBack) { Gdx.input.setCatchKey(Input.Keys.BACK, catchBack); }

    public void a(k processor) { Gdx.input.setInputProcessor(processor); }

    public boolean a(b peripheral) { return Gdx.input.isPeripheralAvailable(Input.Peripheral.valueOf(peripheral.name())); }
}
