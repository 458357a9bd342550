/*
 * Holds one mutable float value that starts at 1.0 until set.
 */
package com.belvonor.bshark.tools;

public class Value {
    private float val;

    public Value() {
        val = 1.0f;
    }

    public float getVal() {
        return val;
    }

    public void setVal(float val) {
        this.val = val;
    }
}
