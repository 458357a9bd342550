package com.belvonor.bshark.ui;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * A button in game coordinates. It shows its down sprite while pressed, and a release counts only
 * over the button after a press on it.
 */
public class PlayButton {
    private Rectangle bounds;
    private Sprite buttonUp;
    private Sprite buttonDown;
    private boolean isPressed = false;

    public PlayButton(float x, float y, float width, float height, Sprite buttonUp, Sprite buttonDown) {
        bounds = new Rectangle(x, y, width, height);
        this.buttonUp = buttonUp;
        this.buttonDown = buttonDown;
    }

    public boolean isTouchDown(int screenX, int screenY) {
        isPressed = bounds.contains(screenX, screenY);
        return isPressed;
    }

    public boolean isTouchUp(int screenX, int screenY) {
        boolean released = isPressed && bounds.contains(screenX, screenY);
        isPressed = false;
        return released;
    }

    public void draw(SpriteBatch batch) {
        batch.draw(isPressed ? buttonDown : buttonUp, bounds.x, bounds.y, bounds.width, bounds.height);
    }
}
