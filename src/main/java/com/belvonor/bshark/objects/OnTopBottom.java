/*
 * Adds nothing to Moving, and the separate type only marks this layer.
 */
package com.belvonor.bshark.objects;

public class OnTopBottom extends Moving {

    public OnTopBottom(float x, float y, int width, int height, float movSpeed) {
        super(x, y, width, height, movSpeed);
    }
}
