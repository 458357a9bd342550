/*
 * Turns libGDX key and touch events into state changes on a shared GameWorld, and drives the shark
 * and the ad service from them. Touch positions are divided by the scale factors into world units
 * before they are tested against buttons laid out around the world's midpoint. The back key stores
 * the current state's name in the "SETTINGS" preferences and switches to EXIT. Cancelling the exit
 * dialog reads that name back through GameState.valueOf. On the menu, touchDown presses the play
 * button and touchUp over it moves the world to ready.
 */
package com.belvonor.bshark.ui;

import com.belvonor.bshark.GhostGame;
import com.belvonor.bshark.game.GameRender;
import com.belvonor.bshark.game.GameWorld;
import com.belvonor.bshark.loader.ResourseLoader;
import com.belvonor.bshark.objects.Shark;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;
import java.util.List;

public class InputHandler implements InputProcessor {

    private Shark shark;
    private GameWorld myWorld;
    private GhostGame game;
    private List<PlayButton> menuButtons;
    private PlayButton playButton;
    private List<ExitButton> exitButtons;
    private ExitButton exitButton;
    private List<CancelExitButton> cancelExitButtons;
    private CancelExitButton cancelExitButton;
    /**
     * Screen pixels per world unit on each axis: with a factor of 2.5, screen x 250 becomes world
     * x 100.
     */
    private float scaleFactorX;
    private float scaleFactorY;

    public InputHandler(GameWorld myWorld, float scaleFactorX, float scaleFactorY, GhostGame game) {
        this.scaleFactorX = scaleFactorX;
        this.scaleFactorY = scaleFactorY;
        this.game = game;
        this.myWorld = myWorld;

        shark = myWorld.getShark();
        int midX = myWorld.getMidX();
        int midY = myWorld.getMidY();

        menuButtons = new ArrayList<>();
        // First we make a play button, and add it to the menuButtons list.
        // The list is exposed through getMenuButtons().
        playButton = new PlayButton(midX - 14.5f, midY - 5, 29, 16, ResourseLoader.playButtonUp, ResourseLoader.playButtonDown);
        menuButtons.add(playButton);

        exitButtons = new ArrayList<>();
        // All three buttons are 29 by 16 and share midY - 5. Exit spans midX-44 to midX-15 and
        // cancel spans midX+15 to midX+44, on either side of play's midX-14.5 to midX+14.5. Exit
        // and cancel use one texture for both pressed and released.
        exitButton = new ExitButton(midX - 44, midY - 5, 29, 16, ResourseLoader.exitButton, ResourseLoader.exitButton);
        exitButtons.add(exitButton);

        cancelExitButtons = new ArrayList<>();
        cancelExitButton = new CancelExitButton(midX + 15, midY - 5, 29, 16, ResourseLoader.exitCancel, ResourseLoader.exitCancel);
        cancelExitButtons.add(cancelExitButton);
        // Without this, the BACK key would not reach keyDown.
        Gdx.input.setCatchBackKey(true);
    }

    /**
     * A field initializer, so it runs before the constructor body and needs Gdx.app to be ready.
     */
    Preferences prefs = Gdx.app.getPreferences("SETTINGS");

    @Override
    public boolean keyDown(int keycode) {
        boolean status = false;
        if (keycode == Input.Keys.BACK) {
            // A second BACK while already in EXIT returns false and leaves the saved state alone,
            // so EXIT is never stored as the state to go back to.
            if (!myWorld.isExit()) {
                // Remember the state so cancelling the exit dialog can return to it
                prefs.putString("lastGameState", myWorld.getCurrentState().toString());
                prefs.flush();
                myWorld.setCurrentState(GameWorld.GameState.EXIT);
                status = true;
            }
        }
        return status;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Buttons are placed in world units, so the raw screen position is converted first.
        int scaledX = scaleX(screenX);
        int scaledY = scaleY(screenY);

        if (myWorld.isMenu()) {
            // On the menu, press the play button down
            playButton.isTouchDown(scaledX, scaledY);
        } else if (myWorld.isReady()) {

            // Each touch while ready counts a round and fetches the leaders. When the count
            // reaches 2, this touch shows the ad, clears the counter and does not call start, so
            // the next ready touch counts 1 and starts play.
            myWorld.addRounds(1);
            game.addHighScore.getLeaders();
            System.out.println("myWorld.getRounds() = " + myWorld.getRounds());
            // On the second round an interstitial ad is shown instead of starting
            if (myWorld.getRounds() == 2) {
                game.adService.showInterstitial();
                GameRender.setAdsWasShown(true);
                myWorld.clearRounds();
            } else {
                myWorld.start();
                shark.onClick();
            }


        } else if (myWorld.isRunning()) {
            // The flag set when the ad was shown is reset on the first touch of running play.
            GameRender.setAdsWasShown(false);
            shark.onClick();
        } else if (myWorld.isExit()) {
            // Exit is tested first; a touch on neither button does nothing.
            if (exitButton.isTouchDown(scaledX, scaledY)) {
                Gdx.app.exit();
            } else if (cancelExitButton.isTouchDown(scaledX, scaledY)) {
                // This relies on keyDown having saved the state before EXIT was entered.
                String myState = prefs.getString("lastGameState");
                myWorld.setCurrentState(GameWorld.GameState.valueOf(myState));
            }

        } else if (myWorld.isGameOver() || myWorld.isHighScore()) {
            // A touch on the game-over or high-score board restarts the world.
            myWorld.restart();
        }

        // Every touch is reported as handled, whatever the state.
        return true;
    }

    //--------------------------------------------------- TOUCH UP
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        int scaledX = scaleX(screenX);
        int scaledY = scaleY(screenY);
        boolean status = false;
        // The && keeps isTouchUp from being called outside the menu.
        if (myWorld.isMenu() && playButton.isTouchUp(scaledX, scaledY)) {
            myWorld.ready();
            status = true;
        }

        return status;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    private int scaleX(int screenX) {
        // The cast truncates toward zero, so 249 / 2.5 = 99.6 gives 99.
        return (int) (screenX / scaleFactorX);
    }

    private int scaleY(int screenY) {
        return (int) (screenY / scaleFactorY);

    }

    /**
     * Returns the live list, not a copy.
     */
    public List<PlayButton> getMenuButtons() {
        return menuButtons;
    }

    public List<ExitButton> getExitButtons() {
        return exitButtons;
    }

    public List<CancelExitButton> getCancelExitButtons() {
        return cancelExitButtons;
    }
}
