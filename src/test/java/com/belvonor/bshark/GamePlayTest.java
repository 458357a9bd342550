/*
 * Plays whole rounds through GameHarness. Each test starts from a cleared save with a round
 * already running. It then chooses the next character and whether web1 meets the shark. It checks
 * the score, the speed step, the popups, the end of the round, the stored best, the board restart
 * and the exit dialog.
 */
package com.belvonor.bshark;

import com.belvonor.bshark.game.GameWorld;
import com.belvonor.bshark.loader.ResourseLoader;
import com.belvonor.bshark.objects.Shark;
import com.badlogic.gdx.Input;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GamePlayTest {
    private GameHarness harness;
    private GameWorld world;

    /**
     * Every test begins in RUNNING with nothing saved, after the two taps of startRound.
     */
    @Before
    public void start() {
        harness = new GameHarness();
        harness.startRound();
        world = harness.world();
    }

    @After
    public void stop() {
        harness.dispose();
    }

    @Test
    public void aTapPushesTheSharkUpOtherwiseItSinksToTheFloorAndItNeverLeavesTheTop() {
        Shark shark = world.getShark();
        // A smaller y is higher up. From a flap's -140, ten frames of 460 gravity leave a velocity
        // near -140 + 460 * 10 / 60 = -63. So the shark is still above 60, and its rotation,
        // velocity / 10, is near -6.
        harness.frames(10);
        assertTrue(shark.getY() < 60);
        assertTrue(shark.getRotation() < 0);

        // Two hundred more frames let the fall speed cap at 200 and the shark reach the floor
        // clamp at 220.
        harness.frames(200);
        assertEquals(220, shark.getY(), 0);

        // A tap every third frame sets the velocity back to -140, so the shark climbs. The top
        // clamp at 0 must hold after every tap, and after 40 taps the shark is within 5 of the
        // top.
        for (int i = 0; i < 40; i++) {
            harness.tap(100, 100);
            harness.frames(3);
            assertTrue(shark.getY() >= 0);
        }
        assertTrue(shark.getY() < 5);
    }

    @Test
    public void aFishMetHeadOnIsEatenAndScoresOneAndFishSevenTwo() {
        // nextCharacter picks what web1 carries, and pass(true) keeps web1 at mouth height until
        // it has gone by.
        harness.nextCharacter(1);
        harness.pass(true);
        assertEquals(1, world.getScore());
        assertEquals(2, world.getSpeed());
        assertTrue((Boolean) GameHarness.field(harness.renderer(), "showBlood"));
        // Popups start parked at -40, so an x past 90 shows this one was brought into view.
        assertTrue(world.getScore1().getX() > 90);

        // Character 7 is worth two, which takes the score from 1 to 3 and brings the second popup
        // into view. Neither pass counts a fish that got away.
        harness.nextCharacter(7);
        harness.pass(true);
        assertEquals(3, world.getScore());
        assertTrue(world.getScore2().getX() > 90);
        assertEquals(0, world.getHappyFish());
    }

    @Test
    public void anUrchinCostsTwoPointsShowsTheMinusPopupAndCostsNothingWhenItPasses() {
        // The score starts at 3 so the whole two-point loss of urchin 12 shows: 3 - 2 = 1, with
        // the third popup in view.
        world.addScore(3);
        harness.nextCharacter(12);
        harness.pass(true);
        assertEquals(1, world.getScore());
        assertTrue(world.getScore3().getX() > 0);

        // Urchin 13 is held at the top and goes by unmet. It costs no points and does not count as
        // a fish that got away.
        harness.nextCharacter(13);
        harness.pass(false);
        assertEquals(1, world.getScore());
        assertEquals(0, world.getHappyFish());
    }

    @Test
    public void urchinFifteenTakesOnePointAtScoreOneAndNoneAtZero() {
        // Urchin 15 takes the score from 1 to 0, then takes nothing at 0, so the score stops at 0
        // in both passes.
        world.addScore(1);
        harness.nextCharacter(15);
        harness.pass(true);
        assertEquals(0, world.getScore());

        harness.nextCharacter(15);
        harness.pass(true);
        assertEquals(0, world.getScore());
    }

    @Test
    public void theThirdFishThatGetsAwayEndsTheRound() {
        // One fish is eaten first so the round has a score. After that, each unmet fish 2 adds one
        // escape, and the third ends the round with the speed step back at 0.
        harness.nextCharacter(1);
        harness.pass(true);
        for (int miss = 1; miss <= 3; miss++) {
            assertTrue(world.isRunning());
            harness.nextCharacter(2);
            harness.pass(false);
            assertEquals(miss, world.getHappyFish());
        }
        assertEquals(GameWorld.GameState.GAMEOVER, world.getCurrentState());
        assertEquals(0, world.getSpeed());
    }

    @Test
    public void aScoreAboveTheBestIsStoredAndKeptWhenTheGameStartsAgain() {
        world.addScore(5);
        world.setCurrentState(GameWorld.GameState.GAMEOVER);
        harness.frames(1);
        assertEquals(GameWorld.GameState.HIGHSCORE, world.getCurrentState());
        harness.dispose();

        // Passing false keeps the saved preferences, so the best of 5 stored by the first game is
        // read back after a full dispose and create.
        harness = new GameHarness(false);
        harness.startRound();
        assertEquals(5, ResourseLoader.getHighScore());
        // A score equal to the stored best is not above it, so the state stays at game over.
        harness.world().addScore(5);
        harness.world().setCurrentState(GameWorld.GameState.GAMEOVER);
        harness.frames(1);
        assertEquals(GameWorld.GameState.GAMEOVER, harness.world().getCurrentState());
    }

    @Test
    public void aTouchOnTheBoardRestartsTheRound() {
        harness.leaders.setThirdLeader("Cy", 10);
        harness.leaders.getLeaders();
        harness.nextCharacter(1);
        harness.pass(true);
        // Three escapes added at once end the round. Score 1 beats the cleared best of 0, so
        // within two frames the state reaches HIGHSCORE.
        world.addHappyFish(3);
        harness.frames(2);
        assertEquals(GameWorld.GameState.HIGHSCORE, world.getCurrentState());

        // One tap on the board restarts the round. It applies restart's resets, puts web1 back at
        // 210 and the front floor at 0, and clears the escaped fishes too.
        harness.tap(68, 100);
        assertEquals(GameWorld.GameState.READY, world.getCurrentState());
        assertEquals(0, world.getScore());
        assertEquals(0, world.getSpeed());
        assertEquals(0, world.getHappyFish());
        assertEquals(60, world.getShark().getY(), 0);
        assertEquals(210, harness.web1().getX(), 0);
        assertEquals(0, world.getMoveHandler().getFrontBottom().getX(), 0);
    }

    @Test
    public void theBackKeyOpensTheExitDialogWhereCancelReturnsAndExitEnds() {
        // keyDown returns true for BACK, which means the key was handled, and it switches straight
        // to EXIT.
        assertTrue(harness.input().keyDown(Input.Keys.BACK));
        assertEquals(GameWorld.GameState.EXIT, world.getCurrentState());
        harness.frames(1);
        // Cancel sits at x 97 and exit at x 38, on the dialog row at y 70. Cancel goes back to
        // RUNNING without calling exit.
        harness.tap(97, 70);
        assertEquals(GameWorld.GameState.RUNNING, world.getCurrentState());
        assertFalse(GameHarness.exitCalled);

        harness.input().keyDown(Input.Keys.BACK);
        harness.tap(38, 70);
        assertTrue(GameHarness.exitCalled);
    }
}
