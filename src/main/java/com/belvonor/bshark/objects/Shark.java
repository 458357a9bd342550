package com.belvonor.bshark.objects;

import com.belvonor.bshark.loader.ResourseLoader;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * x and y are kept doubled, as the renderer draws the shark at half of them. The rectangle is in
 * the webs' units: x at getX(), y at half of getY() plus 2, so that its centre meets the centre of
 * a character pinned at the mouth.
 */
public class Shark {
    private Vector2 position;
    private Vector2 velocity;
    private Vector2 acceleration;
    private float rotation;
    private int width;
    private int height;
    private Rectangle rectangle;

    public Shark(float x, float y, int width, int height) {
        this.width = width;
        this.height = height;
        position = new Vector2(x, y);
        velocity = new Vector2(0, 0);
        acceleration = new Vector2(0, 460);
        rectangle = new Rectangle();
    }

    public void update(float delta) {
        velocity.add(acceleration.cpy().scl(delta));
        if (velocity.y > 200) {
            velocity.y = 200;
        }
        position.add(velocity.cpy().scl(delta));
        // The top of the sea stops the shark, and at y 220 it rests on the sea floor.
        if (position.y < 0) {
            position.y = 0;
            velocity.y = 0;
        }
        if (position.y > 220) {
            position.y = 220;
            velocity.y = 0;
        }
        // Tilts up while rising and down while sinking.
        rotation = velocity.y / 10;
        rectangle.set(position.x, position.y / 2 + 2, width, height);
    }

    public void onClick() {
        velocity.y = -140;
        ResourseLoader.flap.play();
    }

    public void onRestart(float y) {
        position.y = y;
        velocity.y = 0;
        rotation = 0;
    }

    public float getX() {
        return position.x;
    }

    public float getY() {
        return position.y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getRotation() {
        return rotation;
    }

    public Rectangle getRectangle() {
        return rectangle;
    }
}
