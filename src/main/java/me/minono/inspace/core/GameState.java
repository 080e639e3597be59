package me.minono.inspace.core;

public interface GameState {
    void setState(int state);
    void pause();
    void resume();
    void dispose();

    boolean isFinished();

    void show();

    void hide();
}
