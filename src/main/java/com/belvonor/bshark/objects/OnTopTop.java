/*
 * Adds nothing to Moving, and the separate type only distinguishes this layer.
 */
package com.belvonor.bshark.objects;

public class OnTopTop extends Moving {

    public OnTopTop(float x, float y, int width, int height, float movSpeed) {
        super(x, y, width, height, movSpeed);
    }
}
