/*
 * Entry Game object that keeps the GameState and shows AssetLoadScreen on create. SplashActor
 * later switches it to GameScreen and passes getGame to that screen.
 */
package me.minono.inspace.screen;

import com.badlogic.gdx.Game;

import me.minono.inspace.core.GameState;

public class LoadingScreen extends Game {

    private final GameState game;

    public LoadingScreen(GameState game) {
        this.game = game;
    }

    @Override
    public void create() {
        setScreen(new AssetLoadScreen(this));
    }

    public GameState getGame() {
        return game;
    }

}
