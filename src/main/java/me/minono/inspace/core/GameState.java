/*
 * Contract for the game's state control, lifecycle calls and platform services such as sign-in,
 * leaderboard, sharing and video ads.
 */
package me.minono.inspace.core;

public interface GameState {
    void setState(int state);
    void pause();
    void resume();
    void dispose();

    boolean isFinished();

    void show();

    void hide();

    void signIn();

    void showLeaderboard();

    void share();

    void showVideoAd();

    boolean isVideoWatched();
}
