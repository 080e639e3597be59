// Stand-in for the phone's video and other ads, which a desktop does not have: it counts what it
// was asked to show and prints it. Every video is reported watched to the end.
package phone;

public class Ads {
    private int videosShown;
    private int interstitialsShown;

    public void showVideo(Runnable onWatchedToEnd) {
        videosShown++;
        System.out.println("[ads] video " + videosShown + " shown, watched to the end");
        onWatchedToEnd.run();
    }

    public void showInterstitial() {
        interstitialsShown++;
        System.out.println("[ads] interstitial " + interstitialsShown + " shown");
    }
}
