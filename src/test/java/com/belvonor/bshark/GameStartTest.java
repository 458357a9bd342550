/*
 * Walks the first screens from a cleared save. It covers the menu with its scrolling floor and
 * fade, the play button's press-and-release rule, and the first round's start with its leaderboard
 * request. It also covers the ad that replaces the start of every second round.
 */
package com.belvonor.bshark;

import com.belvonor.bshark.game.GameWorld;
import com.belvonor.bshark.loader.ResourseLoader;
import com.belvonor.bshark.screens.GameScreen;
import com.belvonor.bshark.tools.Value;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GameStartTest {
    private GameHarness harness;

    @Before
    public void start() {
        harness = new GameHarness();
    }

    @After
    public void stop() {
        harness.dispose();
    }

    @Test
    public void opensOnTheMenuWithTheSeaScrollingAndTheFadeRunning() {
        // Thirty frames at 1/60 s make half a second, enough for the floor to move left and for
        // the fade alpha to sit between its ends.
        float bottomX = harness.world().getMoveHandler().getFrontBottom().getX();
        harness.frames(30);

        assertTrue(harness.game.getScreen() instanceof GameScreen);
        assertEquals(GameWorld.GameState.MENU, harness.world().getCurrentState());
        assertTrue(harness.world().getMoveHandler().getFrontBottom().getX() < bottomX);
        float alpha = ((Value) GameHarness.field(harness.renderer(), "alpha")).getVal();
        assertTrue(alpha > 0 && alpha < 1);
    }

    @Test
    public void releasingThePlayButtonGoesToReadyAndReleasingElsewhereDoesNot() {
        harness.frames(1);
        // The press lands on the button centre, 68 by 70 game units times 4, but the release at
        // 10, 10 is off the button, so nothing starts.
        harness.input().touchDown(68 * 4, 70 * 4, 0, 0);
        harness.input().touchUp(10 * 4, 10 * 4, 0, 0);
        assertEquals(GameWorld.GameState.MENU, harness.world().getCurrentState());

        harness.tap(68, 70);
        harness.frames(1);
        assertEquals(GameWorld.GameState.READY, harness.world().getCurrentState());
    }

    @Test
    public void aTapInReadyStartsTheRoundAndAsksForTheLeaders() {
        harness.startRound();
        harness.frames(1);

        assertEquals(GameWorld.GameState.RUNNING, harness.world().getCurrentState());
        // The leaderboard request publishes the three default places in order through
        // ResourseLoader, and the first start shows no ad.
        assertEquals(1, harness.world().getRounds());
        assertEquals("[{name=Player1, scores=0}, {name=Player2, scores=0}, {name=Player3, scores=0}]",
                ResourseLoader.getLeaders());
        assertEquals(0, harness.ads);
    }

    @Test
    public void everySecondRoundShowsAnAdInsteadOfStarting() {
        // The first round is started and forced over. A carriage return answers the name prompt,
        // and the next tap goes back to READY.
        harness.startRound();
        harness.world().setCurrentState(GameWorld.GameState.GAMEOVER);
        harness.frames(1);
        harness.type('\r');
        harness.frames(1);
        harness.tap(68, 70);
        assertEquals(GameWorld.GameState.READY, harness.world().getCurrentState());

        // In round two, the tap in READY shows an ad and stays in READY. The following tap starts
        // the round without another ad.
        harness.tap(68, 70);
        assertEquals(1, harness.ads);
        assertEquals(GameWorld.GameState.READY, harness.world().getCurrentState());

        harness.tap(68, 70);
        assertEquals(GameWorld.GameState.RUNNING, harness.world().getCurrentState());
        assertEquals(1, harness.ads);
    }
}
