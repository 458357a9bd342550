/*
 * Starts the game in a 544 by 544 desktop window and hands it the leaderboard and ad classes from
 * the stubs package.
 */
package com.belvonor.bshark.desktop;

import com.belvonor.bshark.GhostGame;
import com.belvonor.bshark.stubs.AdServiceStandIn;
import com.belvonor.bshark.stubs.LeaderboardStandIn;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class DesktopLauncher {

    public static void main(String[] arg) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        // A square window gives the 136 x 136 world.
        config.width = 544;
        config.height = 544;
        // GameScreen derives the world height from this size: 544 / (544 / 136) gives 136, so the
        // world is 136 by 136 at 4 pixels a unit.
        new LwjglApplication(new GhostGame(new LeaderboardStandIn(), new AdServiceStandIn()), config);
    }
}
