package me.minono.inspace.desktop;

import me.minono.inspace.core.GameData;
import me.minono.inspace.core.GameState;
import phone.Ads;
import phone.GameServices;
import phone.ShareSheet;

/**
 * The GameState of the desktop: the phone's services it reaches are the stand-ins in stubs/phone.
 */
public class DesktopGame implements GameState {
    private final GameServices services;
    private final Ads ads;
    private final ShareSheet shareSheet;
    private boolean videoWatched;

    public DesktopGame(GameServices services, Ads ads, ShareSheet shareSheet) {
        this.services = services;
        this.ads = ads;
        this.shareSheet = shareSheet;
    }

    /** Submits the score to the leaderboard. */
    @Override
    public void setState(int state) {
        services.submitScore(state);
    }

    /** After each game over. */
    @Override
    public void resume() {
        ads.showInterstitial();
    }

    @Override
    public void pause() {}

    @Override
    public void dispose() {}

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void show() {}

    @Override
    public void hide() {}

    /** On success, submits the best that GameStage kept while signed out, shown as it is, divided by 3. */
    @Override
    public void signIn() {
        if (!services.signIn()) return;
        GameData.getInstance().signedIn = true;
        int keptBest = GameData.getInstance().prefs.getInteger("best_score_add_later");
        if (keptBest > 0) setState(keptBest / 3);
    }

    @Override
    public void showLeaderboard() {
        services.showLeaderboard();
    }

    @Override
    public void share() {
        shareSheet.share("My best score in In Space: " + GameData.getInstance().bestScore / 3);
    }

    /** A video watched to the end credits the reward that WatchVideoButton shows; coins show divided by 6. */
    @Override
    public void showVideoAd() {
        ads.showVideo(() -> {
            GameData data = GameData.getInstance();
            data.coins += data.videoReward * 6;
            data.prefs.putInteger("score_money", data.coins);
            videoWatched = true;
        });
    }

    @Override
    public boolean isVideoWatched() {
        return videoWatched;
    }
}
