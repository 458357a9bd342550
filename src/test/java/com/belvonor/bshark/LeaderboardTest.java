/*
 * Checks the game-over leaderboard through GameHarness. Each scenario seeds three leaders, ends a
 * round at a chosen score, and then reads three things: what the renderer shows, which input
 * processor is active, and the leaderboard text the game publishes through ResourseLoader. A score
 * above third place opens a name prompt, with a Stage taking input. Typing a name and a carriage
 * return submits it. A lower score keeps the InputHandler, and a tap returns the game to READY.
 */
package com.belvonor.bshark;

import com.belvonor.bshark.game.GameWorld;
import com.belvonor.bshark.loader.ResourseLoader;
import com.belvonor.bshark.ui.InputHandler;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LeaderboardTest {
    /**
     * Lists the leaders in the order gameOverAt seeds them, in the format the game publishes.
     */
    private static final String SEEDED = "[{name=Ann, scores=30}, {name=Bo, scores=20}, {name=Cy, scores=10}]";
    private GameHarness harness;

    @After
    public void stop() {
        harness.dispose();
    }

    /**
     * Starts a game whose leaderboard holds Ann 30, Bo 20 and Cy 10, and ends a round at score.
     */
    private void gameOverAt(int score) {
        // A test may call this more than once, so the previous harness is disposed before a fresh
        // one replaces it.
        if (harness != null) {
            harness.dispose();
        }
        harness = new GameHarness();
        harness.leaders.setFirstLeader("Ann", 30);
        harness.leaders.setSecondLeader("Bo", 20);
        harness.leaders.setThirdLeader("Cy", 10);
        harness.startRound();
        harness.world().addScore(score);
        harness.world().setCurrentState(GameWorld.GameState.GAMEOVER);
        // Advances two frames after the switch to GAMEOVER so the checks see the game-over screen.
        harness.frames(2);
    }

    private String typeName(String name) {
        // The appended carriage return acts as Enter and submits whatever was typed.
        for (char character : (name + "\r").toCharArray()) {
            harness.type(character);
        }
        harness.frames(1);
        // Asking for the leaders republishes them, so the returned string reflects the submitted
        // name.
        harness.leaders.getLeaders();
        return ResourseLoader.getLeaders();
    }

    @Test
    public void theBoardShowsTheThreeLeadersBelowWhomTheScoreStays() {
        gameOverAt(5);
        assertTrue(harness.input() instanceof InputHandler);
        assertEquals("Ann", GameHarness.field(harness.renderer(), "leader1_name"));
        assertEquals("20", GameHarness.field(harness.renderer(), "leader2_scores"));
        assertEquals("Cy", GameHarness.field(harness.renderer(), "leader3_name"));

        harness.tap(68, 100);
        assertEquals(GameWorld.GameState.READY, harness.world().getCurrentState());
    }

    @Test
    public void aNewLeaderTypesANameThatTakesItsPlaceAndMovesTheOthersDown() {
        gameOverAt(15);
        assertTrue(harness.input() instanceof Stage);
        harness.type('D');
        harness.type('e');
        assertEquals("De", ((TextField) GameHarness.field(harness.game.getScreen(), "textField")).getText());
        // 15 beats only Cy's 10, so Dee replaces third place while Ann and Bo keep theirs.
        assertEquals("[{name=Ann, scores=30}, {name=Bo, scores=20}, {name=Dee, scores=15}]", typeName("e"));
        assertEquals("Dee", GameHarness.field(harness.renderer(), "leader3_name"));
        assertTrue(harness.input() instanceof InputHandler);
        harness.tap(68, 100);
        assertEquals(GameWorld.GameState.READY, harness.world().getCurrentState());

        gameOverAt(25);
        // 25 falls between 30 and 20, so Eve takes second and Bo drops to third.
        assertEquals("[{name=Ann, scores=30}, {name=Eve, scores=25}, {name=Bo, scores=20}]", typeName("Eve"));

        gameOverAt(30);
        // A tie at 30 puts the newcomer first and moves Ann to second.
        assertEquals("[{name=Fay, scores=30}, {name=Ann, scores=30}, {name=Bo, scores=20}]", typeName("Fay"));
        assertEquals("Ann", GameHarness.field(harness.renderer(), "leader2_name"));
    }

    @Test
    public void enterOnAnEmptyFieldClosesThePromptAndSavesNothing() {
        gameOverAt(15);
        // With nothing typed, the board stays exactly as seeded.
        assertEquals(SEEDED, typeName(""));
        assertTrue(harness.input() instanceof InputHandler);
    }

    @Test
    public void withNoLeadersPublishedTheBoardShowsNoPromptAndATouchRestarts() {
        // No leaders are seeded here and no round is started before the game ends.
        harness = new GameHarness();
        harness.world().addScore(5);
        harness.world().setCurrentState(GameWorld.GameState.GAMEOVER);
        harness.frames(2);
        assertEquals("", ResourseLoader.getLeaders());
        assertTrue(harness.input() instanceof InputHandler);

        harness.tap(68, 100);
        assertEquals(GameWorld.GameState.READY, harness.world().getCurrentState());
    }
}
