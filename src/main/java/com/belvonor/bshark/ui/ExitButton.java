/*
 * Behaves exactly like PlayButton, and the subclass gives the exit dialog's confirming button its
 * own type.
 */
package com.belvonor.bshark.ui;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class ExitButton extends PlayButton {

    public ExitButton(float x, float y, float width, float height, Sprite buttonUp, Sprite buttonDown) {
        super(x, y, width, height, buttonUp, buttonDown);
    }
}
