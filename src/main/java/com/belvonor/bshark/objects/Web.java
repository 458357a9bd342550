/*
 * Web obstacle: update moves it through Moving and then rebuilds its hitbox, and collides sorts an
 * overlap with the shark's rectangle by the side it came from. Top and bottom contacts count as
 * hits only for characters 12 to 15. For any other character they set edgeHit instead. While
 * edgeHit is set, a centre contact also returns false, until reset or a call with character 33
 * clears the flag.
 */
package com.belvonor.bshark.objects;

import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

/**
 * A scrolling obstacle whose hitbox is rebuilt after each move. The hitbox is 3 wider and
 * 5 shorter than the web.
 */
public class Web extends Moving {
    private Random r;
    private Rectangle hitbox;
    private float groundY;
    /**
     * Set by a top or bottom contact for characters outside 12 to 15.
     */
    private boolean edgeHit=false;
    private boolean isScored = false;

    public Web(float x, float y, int width, int height, float movSpeed, float yPos) {
        super(x, y, width, height, movSpeed);
        this.groundY = yPos;
        r = new Random();
        hitbox = new Rectangle();
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        hitbox.set(position.x, position.y, width + 3, height - 5);
    }

    @Override
    public void reset(float newX) {
        System.out.println("Collision reset, edgeHit = " + edgeHit);
        super.reset(newX);
        // Clearing edgeHit lets a recycled web register centre hits again.
        edgeHit=false;
    }

    @Override
    public void resume(){
        super.resume();
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void setPositionY(float newY) {
        super.setPositionY(newY);
    }

    /**
     * The second argument reaches Moving.onRestart as the new horizontal speed, not as a y
     * position.
     */
    public void onRestart(int x, int y) {
        super.onRestart(x, y);
    }

    public boolean collides(Shark shark, int character) {

        if (character==33){
            edgeHit=false;
        }

        Rectangle A = shark.getRectangle();
        Rectangle B = hitbox;
        // w and h are the half-sums of the two sizes, and dx and dy are offsets between the
        // centres. The boxes overlap when both offsets lie within those bounds.
        float w = 0.5f * (A.getWidth() + B.getWidth());
        float h = 0.5f * (A.getHeight() + B.getHeight());
        float dx = A.getX() + A.getWidth() / 2 - (B.getX() + B.getWidth() / 2);
        float dy = A.getY() + A.getHeight() / 2 - (B.getY() + B.getHeight() / 2);
        if (Math.abs(dx) <= w && Math.abs(dy) <= h)
        {
        /* collision! */
            float wy = w * dy;
            // Comparing w*dy with h*dx scales both offsets to the combined box shape and splits
            // the overlap into four wedges along the diagonals. wy > hx and wy > -hx means dy is
            // positive and dominant (Top). wy > hx with wy <= -hx is the centre branch. wy < -hx
            // otherwise is Bottom, and the remaining wedge returns false. E.g. w 20, h 15, dx 2
            // and dy 10 give wy 200 and hx 30, so Top.
            float hx = h * dx;

            // Passes whenever the shark's centre lies right of a point half a hitbox width left of
            // the hitbox's left edge.
            if (A.getX()+A.getWidth()/2 >= B.getX() - B.getWidth()/2) {
                if (wy > hx) {
                    if (wy > -hx) {
                        System.out.println("Collision Top");
                        if (character==12||character==13||character==14||character==15){
                            return true;
                        } else
                        edgeHit=true;
                        return false;
                    } else {
                        // Once a top or bottom contact has set edgeHit, the shark passes through
                        // the middle without a hit, unless the character is 12 to 15.
                        if (edgeHit&&character!=12&&character!=13&&character!=14&&character!=15) {
                            return false;
                        }
                        System.out.println("Collision Center and !edgeHit");
                        return true;
                    }
                } else {
                    if (wy > -hx) {
                        //nothing
                    } else if (wy < -hx) {
                        System.out.println("Collision Bottom");
                        if (character==12||character==13||character==14||character==15){
                            return true;
                        } else
                        edgeHit=true;
                        return false;
                    }
                }
            }

        }

        // Reached when the boxes don't overlap, the gate fails, the remaining wedge is hit, or wy
        // equals -hx exactly.
        return false;
    }
    public boolean isScored() {
        return isScored;
    }

    public void setScored(boolean b) {
        this.isScored = b;
    }
}
