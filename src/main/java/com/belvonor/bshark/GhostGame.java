/*
 * Entry point for the libGDX backend. It keeps the leaderboard and ad service it is given, loads
 * the shared resources before it opens the game screen, and frees them only after the base class
 * has disposed the screen.
 */
package com.belvonor.bshark;

import com.belvonor.bshark.loader.ResourseLoader;
import com.belvonor.bshark.screens.GameScreen;
import com.badlogic.gdx.Game;

public class GhostGame extends Game {
    public AddHighScore addHighScore;
    public AdService adService;

    public GhostGame(AddHighScore addHighScore, AdService adService) {
        this.addHighScore = addHighScore;
        this.adService = adService;
    }

    @Override
    public void create() {
        ResourseLoader.load();
        setScreen(new GameScreen(this));
    }

    @Override
    public void dispose() {
        super.dispose();
        ResourseLoader.dispose();
    }
}
