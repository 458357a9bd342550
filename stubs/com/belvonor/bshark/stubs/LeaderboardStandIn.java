package com.belvonor.bshark.stubs;

import com.belvonor.bshark.AddHighScore;
import com.belvonor.bshark.loader.ResourseLoader;

/**
 * Stand-in for the leaderboard server that a phone hands the game: three places kept in memory,
 * seeded with placeholder names and 0, published the way the game reads them.
 */
public class LeaderboardStandIn implements AddHighScore {
    private String[] names = {"Player1", "Player2", "Player3"};
    private int[] scores = {0, 0, 0};

    @Override
    public void getLeaders() {
        String leaders = "";
        for (int i = 0; i < 3; i++) {
            leaders += (i == 0 ? "[" : ", ") + "{name=" + names[i] + ", scores=" + scores[i] + "}";
        }
        ResourseLoader.setLeaders(leaders + "]");
    }

    @Override
    public void setFirstLeader(String name, int scores) {
        setLeader(0, name, scores);
    }

    @Override
    public void setSecondLeader(String name, int scores) {
        setLeader(1, name, scores);
    }

    @Override
    public void setThirdLeader(String name, int scores) {
        setLeader(2, name, scores);
    }

    private void setLeader(int place, String name, int score) {
        names[place] = name;
        scores[place] = score;
    }
}
