// Stand-in for the phone's sign-in and leaderboard service, which a desktop does not have: it keeps
// what it is handed and prints what it did. Sign-in always succeeds.
package phone;

import java.util.ArrayList;
import java.util.List;

public class GameServices {
    private final List<Integer> scores = new ArrayList<>();

    public boolean signIn() {
        System.out.println("[game services] signed in");
        return true;
    }

    public void submitScore(int score) {
        scores.add(score);
        System.out.println("[game services] score submitted: " + score);
    }

    public void showLeaderboard() { System.out.println("[game services] leaderboard: " + scores); }
}
