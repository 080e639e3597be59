package me.minono.inspace.screen;

import com.badlogic.gdx.f_2;

import me.minono.inspace.core.GameState;

public class LoadingScreen extends f_2 {

    private final GameState game;

    public LoadingScreen(GameState game_) {
        game = game_;
    }

    @Override
    public void a() {
        // The new AssetLoadScreen starts asset loading in its constructor.
        a(new AssetLoadScreen(this));
    }

    public GameState getGame() {
        return game;
    }

}
