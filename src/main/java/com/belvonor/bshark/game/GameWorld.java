/*
 * Keeps the round's state machine and moves each object every frame by state. Menu and ready only
 * scroll the scenery and bubbles. Running also moves the shark, the drops and the popups. Game
 * over compares the score with the stored best. The other states move nothing. Other callers
 * change the state through ready, start, restart and setCurrentState, and they change the score,
 * speed step, escaped fishes and rounds through the setters, so this object is the state they all
 * share.
 */
package com.belvonor.bshark.game;

import com.belvonor.bshark.loader.ResourseLoader;
import com.belvonor.bshark.objects.BloodDrops;
import com.belvonor.bshark.objects.Bubble;
import com.belvonor.bshark.objects.MoveHandler;
import com.belvonor.bshark.objects.Shark;
import com.belvonor.bshark.objects.WinScores;

/**
 * Owns the shark, the scenery, the bubbles, the drops and the popups, and keeps the state, the
 * score, the speed step, the fishes that got away and the rounds played. Bubbles, drops and popups
 * are kept in doubled units, like the shark, since the renderer draws them at half their x and y.
 */
public class GameWorld {

    /**
     * update switches to HIGHSCORE only from GAMEOVER, when the score beats the stored best. EXIT
     * falls to the default case, so nothing moves while the exit dialog is up.
     */
    public enum GameState {
        MENU, READY, RUNNING, GAMEOVER, HIGHSCORE, EXIT
    }

    /**
     * Start height in doubled units, which the renderer draws at 30. restart puts the shark back
     * here.
     */
    private static final float SHARK_Y = 60;

    private GameState currentState;
    private Shark shark;
    private MoveHandler moveHandler;
    /**
     * Spaced 35 apart from x 20 to 265, the eight bubbles cover the 272-wide doubled span that
     * updateBubbles wraps them over.
     */
    private Bubble bubble1, bubble2, bubble3, bubble4, bubble5, bubble6, bubble7, bubble8;
    private BloodDrops drop1, drop2;
    private WinScores score1, score2, score3;
    private int midX;
    private int midY;
    private int score = 0;
    private int speed = 0;
    private int happyFish = 0;
    private int character = 0;
    private int rounds = 0;
    private boolean flash = false;

    /**
     * midX and midY are the screen centre in game units. The move handler gets midY + 57, which is
     * 68 + 57 = 125 on the 136-high world.
     */
    public GameWorld(int midX, int midY) {
        this.midX = midX;
        this.midY = midY;
        currentState = GameState.MENU;
        shark = new Shark(35, SHARK_Y, 30, 15);
        moveHandler = new MoveHandler(this, midY + 57);
        bubble1 = new Bubble(20, 230, 3, 3, 0);
        bubble2 = new Bubble(55, 120, 2, 2, 0);
        bubble3 = new Bubble(90, 200, 4, 4, 0);
        bubble4 = new Bubble(125, 60, 3, 3, 0);
        bubble5 = new Bubble(160, 170, 2, 2, 0);
        bubble6 = new Bubble(195, 90, 4, 4, 0);
        bubble7 = new Bubble(230, 240, 3, 3, 0);
        bubble8 = new Bubble(265, 140, 2, 2, 0);
        // Drops and popups start parked left of the screen, at -20 and -40, so none shows until it
        // is moved into view.
        drop1 = new BloodDrops(-20, 0, 3, 3, 0.5f);
        drop2 = new BloodDrops(-20, 0, 2, 2, 0.5f);
        score1 = new WinScores(-40, 0, 16, 8, 0);
        score2 = new WinScores(-40, 0, 16, 8, 0);
        score3 = new WinScores(-40, 0, 16, 8, 0);
    }

    /**
     * GameScreen calls this once per frame, before rendering, with the frame's time in seconds.
     */
    public void update(float delta) {
        switch (currentState) {
            case MENU:
            case READY:
                // Menu and ready share a branch. The scenery scrolls through updateReady and the
                // bubbles drift, but the shark, drops and popups stay where they are.
                moveHandler.updateReady(delta);
                updateBubbles(delta);
                break;
            case RUNNING:
                // The shark goes first, so its rectangle is already current when the move handler
                // runs in the same frame.
                shark.update(delta);
                moveHandler.update(delta);
                updateBubbles(delta);
                drop1.update(delta);
                drop2.update(delta);
                score1.update(delta);
                score2.update(delta);
                score3.update(delta);
                break;
            case GAMEOVER:
                // This runs every game-over frame, but only the first pass can switch the state.
                // For example, a score of 5 over a stored 0 stores 5 and moves to HIGHSCORE. A
                // later 5 against the stored 5 is not above it, so the state stays GAMEOVER.
                if (score > ResourseLoader.getHighScore()) {
                    ResourseLoader.setHighScore(score);
                    currentState = GameState.HIGHSCORE;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The array is rebuilt on each call so that all eight bubbles pass through one wrap rule. 2 *
     * 136 is the world width in doubled units.
     */
    private void updateBubbles(float delta) {
        for (Bubble bubble : new Bubble[]{bubble1, bubble2, bubble3, bubble4, bubble5, bubble6, bubble7, bubble8}) {
            bubble.update(delta);
            // A bubble that leaves the left edge comes back on the right, one that leaves the top
            // comes back at the bottom.
            if (bubble.isScrolledLeft) {
                bubble.reset(2 * 136);
            }
            if (bubble.isScrolledTop) {
                bubble.setPositionY(2 * 136);
            }
        }
    }

    /**
     * Only the state changes here. The score, the speed and the shark's place are kept.
     */
    public void ready() {
        currentState = GameState.READY;
    }

    public void start() {
        currentState = GameState.RUNNING;
    }

    /**
     * Clears the score and the speed and puts the shark and the scenery back. It leaves happyFish,
     * rounds and character alone, and resetHappyFish and clearRounds are the calls that clear
     * those.
     */
    public void restart() {
        score = 0;
        speed = 0;
        shark.onRestart(SHARK_Y);
        moveHandler.onRestart();
        currentState = GameState.READY;
    }

    public GameState getCurrentState() {
        return currentState;
    }

    /**
     * Sets any state directly and skips restart's resets. The tests use it to force game over.
     */
    public void setCurrentState(GameState state) {
        currentState = state;
    }

    public boolean isMenu() {
        return currentState == GameState.MENU;
    }

    public boolean isReady() {
        return currentState == GameState.READY;
    }

    public boolean isRunning() {
        return currentState == GameState.RUNNING;
    }

    public boolean isGameOver() {
        return currentState == GameState.GAMEOVER;
    }

    public boolean isHighScore() {
        return currentState == GameState.HIGHSCORE;
    }

    public boolean isExit() {
        return currentState == GameState.EXIT;
    }

    public int getMidX() {
        return midX;
    }

    public int getMidY() {
        return midY;
    }

    public Shark getShark() {
        return shark;
    }

    public MoveHandler getMoveHandler() {
        return moveHandler;
    }

    public Bubble getBubble1() {
        return bubble1;
    }

    public Bubble getBubble2() {
        return bubble2;
    }

    public Bubble getBubble3() {
        return bubble3;
    }

    public Bubble getBubble4() {
        return bubble4;
    }

    public Bubble getBubble5() {
        return bubble5;
    }

    public Bubble getBubble6() {
        return bubble6;
    }

    public Bubble getBubble7() {
        return bubble7;
    }

    public Bubble getBubble8() {
        return bubble8;
    }

    public BloodDrops getDrop1() {
        return drop1;
    }

    public BloodDrops getDrop2() {
        return drop2;
    }

    public WinScores getScore1() {
        return score1;
    }

    public WinScores getScore2() {
        return score2;
    }

    public WinScores getScore3() {
        return score3;
    }

    public int getScore() {
        return score;
    }

    /**
     * Negative increments are added as given, and no floor is kept here.
     */
    public void addScore(int increment) {
        score += increment;
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * Sets the speed step for the score's band, 0 at game over.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getHappyFish() {
        return happyFish;
    }

    /**
     * Adds the fishes that got away.
     */
    public void addHappyFish(int happyFish) {
        this.happyFish += happyFish;
    }

    public void resetHappyFish() {
        happyFish = 0;
    }

    public int getCharacter() {
        return character;
    }

    public void setCharacter(int character) {
        this.character = character;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
    }

    /**
     * The start test reads this count as 1 once the first round has begun.
     */
    public void addRounds(int rounds) {
        this.rounds += rounds;
    }

    public int getRounds() {
        return rounds;
    }

    public void clearRounds() {
        rounds = 0;
    }
}
