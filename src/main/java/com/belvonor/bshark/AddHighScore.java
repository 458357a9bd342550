package com.belvonor.bshark;

/**
 * The platform's leaderboard, handed in by the launcher. getLeaders() publishes the three places
 * through ResourseLoader.setLeaders, first place first; each setter replaces its place.
 */
public interface AddHighScore {

    void getLeaders();

    void setFirstLeader(String name, int scores);

    void setSecondLeader(String name, int scores);

    void setThirdLeader(String name, int scores);
}
