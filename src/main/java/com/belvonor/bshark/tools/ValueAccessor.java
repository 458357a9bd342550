package com.belvonor.bshark.tools;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * Lets the tween engine animate the single float of a Value, whatever the tween type.
 */
public class ValueAccessor implements TweenAccessor<Value> {

    @Override
    public int getValues(Value target, int tweenType, float[] returnValues) {
        returnValues[0] = target.getVal();
        return 1;
    }

    @Override
    public void setValues(Value target, int tweenType, float[] newValues) {
        target.setVal(newValues[0]);
    }
}
