// Stand-in for the phone's tilt sensor and back key, which a desktop does not have: the window's
// input, where the tilt (the accelerometer's x) reads the arrow keys and Escape stands for the back key.
package phone;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

public class KeyboardTilt extends DefaultLwjgl3Input {
    public KeyboardTilt(Lwjgl3Window window) { super(window); }

    /** 2 for the left arrow and -2 for the right one. */
    @Override
    public float getAccelerometerX() {
        return (isKeyPressed(Input.Keys.LEFT) ? 2 : 0) - (isKeyPressed(Input.Keys.RIGHT) ? 2 : 0);
    }

    @Override
    public boolean isKeyJustPressed(int key) {
        return super.isKeyJustPressed(key) || key == Input.Keys.BACK && super.isKeyJustPressed(Input.Keys.ESCAPE);
    }
}
