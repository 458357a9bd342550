/*
 * Adds nothing to Moving, and its own type only tells this layer apart.
 */
package com.belvonor.bshark.objects;

public class Bottom extends Moving {

    public Bottom(float x, float y, int width, int height, float movSpeed) {
        super(x, y, width, height, movSpeed);
    }
}
