package me.minono.inspace.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

import me.minono.inspace.screen.LoadingScreen;
import phone.Ads;
import phone.GameServices;
import phone.KeyboardTilt;
import phone.ShareSheet;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("In Space");
        config.setWindowedMode(540, 960);
        // The save file's key is made from the window's size, so the size stays as it is.
        config.setResizable(false);
        // The phone's tilt sensor and back key are read from the keyboard.
        new Lwjgl3Application(new LoadingScreen(new DesktopGame(new GameServices(), new Ads(), new ShareSheet())), config) {
            @Override
            public Lwjgl3Input createInput(Lwjgl3Window window) {
                return new KeyboardTilt(window);
            }
        };
    }
}
