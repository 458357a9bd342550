/*
 * Moves its position left at 29 units per second and lowers y by 0.2 on every update call, setting
 * isScrolledLeft or isScrolledTop once x+width or y+width drops below zero. The flags stay set
 * until reset and setPositionY clear them, one each.
 */
package com.belvonor.bshark.objects;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Bubble {
    private Vector2 position;
    protected Vector2 velocity;
    private int width;

    private float rotation;

    private float height;
    public boolean isScrolledTop;

    public boolean isScrolledLeft;

    private Rectangle rectangle;


    public Bubble(float x, float y, int width, int height, float speed) {
        this.width = width;
        this.height = height;
        isScrolledLeft = false;
        rectangle = new Rectangle();
        position=new Vector2(x,y);
        velocity = new Vector2(-29, 0);
    }

    public void update(float delta)
    {
        // The 0.2 step is per call, not per second, so at 60 updates a second y falls 12 units a
        // second.
        position.y = position.y-0.2f;
        // cpy keeps the stored velocity at -29 because scl works in place; e.g. delta 0.5 moves x
        // by -14.5.
        position.add(velocity.cpy().scl(delta));
        if (position.x + width < 0) {
            isScrolledLeft = true;
        }
        // Width, not height, sets the vertical threshold: the flag trips once y < -width.
        if (position.y + width < 0) {
            isScrolledTop = true;
        }
    }

    /**
     * Clears only the horizontal flag. isScrolledTop is cleared by setPositionY.
     */
    public void reset(float newX) {
        position.x = newX;
        isScrolledLeft = false;
    }

    public void setPositionY(float newY){
        position.y=newY;
        isScrolledTop = false;
    }

    public int getWidth()
    {
        return width;
    }

    public float getHeight()
    {
        return height;
    }

    public Rectangle getRectangle()
    {
        return rectangle;
    }


    public float getX(){
        return position.x;
    }
    public float getY(){
        return position.y;
    }
}
