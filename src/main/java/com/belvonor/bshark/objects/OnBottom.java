/*
 * Adds nothing to Moving, and the separate type only names this layer.
 */
package com.belvonor.bshark.objects;

public class OnBottom extends Moving {

    public OnBottom(float x, float y, int width, int height, float movSpeed) {
        super(x, y, width, height, movSpeed);
    }
}
