/*
 * Base scrolling object: update moves it by velocity times delta, flags it once its right edge
 * passes x 0, and counts the frames its right edge spends between 30 and 33. stop, slow and
 * newSpeed store MOV_SPEED under "lastVelocity" in the SETTINGS preferences before they change the
 * speed. faster, fasterMore and resume build their speed from that stored value, so they return to
 * MOV_SPEED-based speeds rather than the speed in force before the change.
 */
package com.belvonor.bshark.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;

public class Moving {
    protected Vector2 position;
    protected Vector2 velocity;
    protected int width;
    protected int height;
    protected float lastVelocity;

    public boolean isScrolledLeft;
    /**
     * Incremented once per update while the tail is inside the 30..33 window; onRestart does not
     * reset it.
     */
    public int happyFish=0;

    Preferences prefs = Gdx.app.getPreferences("SETTINGS");

    public Moving(float x, float y, int width, int height, float movSpeed)
    {
        position = new Vector2(x, y);
        velocity = new Vector2(movSpeed, 0);
        this.width = width;
        this.height = height;
        isScrolledLeft = false;
    }

    public void update(float delta)
    {
        // cpy leaves velocity unscaled, since scl changes the vector in place.
        position.add(velocity.cpy().scl(delta));
        if (position.x + width < 0) {
            isScrolledLeft = true;
        }
        // Both bounds are strict, so a tail of exactly 30 or 33 does not count. At -35 units per
        // second and delta 1/60 the tail moves about 0.58 a frame, so one pass adds roughly five.
        if ((position.x + width<33)&&(position.x + width>30)){
            happyFish++;
        }
    }

    public void reset(float newX) {
        position.x = newX;
        isScrolledLeft = false;
    }
    public void setPositionY(float newY){
        position.y=newY;
    }

    public void onRestart(float x, float movSpeed) {
        reset(x);
        velocity.x = movSpeed;
    }

    public void stop(){
        prefs.putFloat("lastVelocity", MoveHandler.MOV_SPEED);
        prefs.flush();
        velocity.x=-5.0f;
    }
    public void slow(){
        prefs.putFloat("lastVelocity", MoveHandler.MOV_SPEED);
        prefs.flush();
        velocity.x=-30.0f;
    }
    public void newSpeed(int speed){
        prefs.putFloat("lastVelocity", MoveHandler.MOV_SPEED);
        prefs.flush();
        // A larger argument gives faster leftward motion, e.g. speed 5 gives -40.
        velocity.x=MoveHandler.MOV_SPEED-speed;
        System.out.println("velocity.x = " + velocity.x);
    }
    public void faster(){
        lastVelocity = prefs.getFloat("lastVelocity");
        // With the stored -35 this gives -25; fasterMore gives -15 and resume -35.
        velocity.x = lastVelocity+10.0f;
    }
    public void fasterMore(){
        lastVelocity = prefs.getFloat("lastVelocity");
        velocity.x = lastVelocity+20.0f;
    }
    public void resume(){
        lastVelocity = prefs.getFloat("lastVelocity");
        velocity.x = lastVelocity;
    }

    public boolean isScrolledLeft() {
        return isScrolledLeft;
    }
    public float getTailX() {
        return position.x + width;
    }

    public float getX() {
        return position.x;
    }
    public float getY(){return position.y;}


    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

}
