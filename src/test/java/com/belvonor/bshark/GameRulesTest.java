/*
 * Checks the rules beneath the screen. Web and shark collisions are tested on objects built
 * directly. The floor strips and fish escapes are tested by calling the move handler on its own.
 * The speed step is tested at two scores through full passes.
 */
package com.belvonor.bshark;

import com.belvonor.bshark.game.GameWorld;
import com.belvonor.bshark.objects.Bottom;
import com.belvonor.bshark.objects.MoveHandler;
import com.belvonor.bshark.objects.Shark;
import com.belvonor.bshark.objects.Web;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameRulesTest {
    private GameHarness harness;

    @Before
    public void start() {
        harness = new GameHarness();
    }

    @After
    public void stop() {
        harness.dispose();
    }

    /**
     * Builds a web with the game's scroll speed and 125, which is midY + 57 on the 136-high world.
     * It updates the web once with no time passing so its bounds are set before collides is asked.
     */
    private static Web webAt(float x, float y) {
        Web web = new Web(x, y, 22, 12, MoveHandler.MOV_SPEED, 125);
        web.update(0);
        return web;
    }

    @Test
    public void aHeadOnMeetingIsACentreHitWhileTopAndBottomHitsSpoilTheFishButNotTheUrchin() {
        Shark shark = new Shark(35, 60, 30, 15);
        shark.update(0);

        // The shark's rectangle sits at x 35 and y 60 / 2 + 2 = 32 and is 30 by 15. A fish needs a
        // centre meeting: y 36 lines up with the mouth, x 100 is past the 35 to 65 span, and y 46
        // is off the centre.
        assertTrue(webAt(55, 36).collides(shark, 1));
        assertFalse(webAt(100, 36).collides(shark, 1));
        assertFalse(webAt(55, 46).collides(shark, 1));
        // For urchin 12 an edge meeting at y 26 still counts, while at y 22 the web is clear of
        // the rectangle.
        assertTrue(webAt(55, 26).collides(shark, 12));
        assertFalse(webAt(55, 22).collides(shark, 12));

        // Once an edge meeting spoils a fish web, it stays spoiled even after it moves to the
        // centre, although character 33 still hits there. reset clears that mark.
        Web web = webAt(55, 26);
        assertFalse(web.collides(shark, 1));
        web.setPositionY(36);
        web.update(0);
        assertFalse(web.collides(shark, 1));
        assertTrue(web.collides(shark, 33));
        web.reset(55);
        assertTrue(web.collides(shark, 1));
    }

    @Test
    public void theSceneryStaysSeamlessAndOnlyAFishThatGetsAwayCounts() {
        GameWorld world = harness.world();
        MoveHandler moveHandler = world.getMoveHandler();
        Bottom front = moveHandler.getFrontBottom();
        Bottom back = moveHandler.getBackBottom();
        // Runs the move handler by hand, outside the world's update, with character 1. On each of
        // the 400 steps, one floor strip must start where the other ends, within 0.01.
        world.setCharacter(1);
        for (int i = 0; i < 400; i++) {
            moveHandler.update(1 / 60f);
            assertTrue(Math.abs(back.getX() - front.getTailX()) < 0.01f
                    || Math.abs(front.getX() - back.getTailX()) < 0.01f);
        }
        // By then web1 has gone by and wrapped past 136, which counts one fish that got away. With
        // urchin 12 on the web, the next 400 steps add no escape.
        assertEquals(1, world.getHappyFish());
        assertTrue(moveHandler.getWeb1().getX() > 136);

        world.setCharacter(12);
        for (int i = 0; i < 400; i++) {
            moveHandler.update(1 / 60f);
        }
        assertEquals(1, world.getHappyFish());
    }

    @Test
    public void theSpeedStepFollowsTheScoreBandUpTo130() {
        harness.startRound();
        GameWorld world = harness.world();
        // A score of 5 plus one fish gives 6 at step 4. Adding 124 more and another fish gives
        // 131, and the step is still 4.
        world.addScore(5);
        harness.nextCharacter(1);
        harness.pass(true);
        assertEquals(6, world.getScore());
        assertEquals(4, world.getSpeed());

        world.addScore(124);
        harness.nextCharacter(1);
        harness.pass(true);
        assertEquals(131, world.getScore());
        assertEquals(4, world.getSpeed());
    }
}
