package com.belvonor.bshark.screens;

import com.belvonor.bshark.GhostGame;
import com.belvonor.bshark.game.GameRender;
import com.belvonor.bshark.game.GameWorld;
import com.belvonor.bshark.ui.InputHandler;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The game is 136 units wide and as high as the screen's proportions give. The stage holds the
 * text field of the name prompt, in the same units with y up.
 */
public class GameScreen extends ScreenAdapter {
    private GameWorld world;
    private InputHandler inputHandler;
    private GameRender renderer;
    private Stage stage;
    private TextField textField;
    private float runTime = 0;

    public GameScreen(GhostGame game) {
        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        float gameWidth = 136;
        float gameHeight = screenHeight / (screenWidth / gameWidth);
        int midX = (int) (gameWidth / 2);
        int midY = (int) (gameHeight / 2);

        world = new GameWorld(midX, midY);
        // GameRender reads the buttons from the input processor, so it must be set first.
        inputHandler = new InputHandler(world, screenWidth / gameWidth, screenHeight / gameHeight, game);
        Gdx.input.setInputProcessor(inputHandler);
        renderer = new GameRender(world, (int) gameHeight, midX, midY, game);

        stage = new Stage(new StretchViewport(gameWidth, gameHeight));
        BitmapFont font = new BitmapFont();
        font.getData().setScale(0.5f);
        textField = new TextField("", new TextField.TextFieldStyle(font, Color.BLACK, null, null, null));
        textField.setBounds(28, midY - 8, 80, 12);
        stage.addActor(textField);
        stage.setKeyboardFocus(textField);
    }

    @Override
    public void render(float delta) {
        runTime += delta;
        world.update(delta);
        renderer.render(delta, runTime, stage, textField, inputHandler);
    }
}
