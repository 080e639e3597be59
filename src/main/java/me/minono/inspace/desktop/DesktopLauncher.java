package me.minono.inspace.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import me.minono.inspace.screen.LoadingScreen;
import phone.Ads;
import phone.GameServices;
import phone.ShareSheet;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("In Space");
        config.setWindowedMode(540, 960);
        // The save file's key is made from the window's size, so the size stays as it is.
        config.setResizable(false);
        new Lwjgl3Application(new LoadingScreen(new DesktopGame(new GameServices(), new Ads(), new ShareSheet())), config);
    }
}
