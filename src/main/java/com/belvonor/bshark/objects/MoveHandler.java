/*
 * Owns four layers of paired scrolling strips and four webs and drives them each frame. In each
 * strip pair, the strip that leaves the screen is moved to its partner's tail, and webs leaving on
 * the left are moved back out to the right. The layers move at -35, -25, -15 and -5 units per
 * second, all derived from MOV_SPEED. Only web1 feeds the GameWorld counter, plays a sound and is
 * checked for collisions. update drives normal play, updateReady moves everything except web1, and
 * onRestart restores start positions.
 */
package com.belvonor.bshark.objects;

import com.belvonor.bshark.game.GameWorld;
import com.belvonor.bshark.loader.ResourseLoader;

import java.util.Random;

public class MoveHandler {
    private Bottom frontBottom, backBottom;
    private OnBottom frontOnBottom, backOnBottom;
    private OnTopTop frontOnTopTop, backOnTopTop;
    private OnTopBottom frontOnTopBottom, backOnTopBottom;
    private Web web1,web2,web3,web4;

    private Random r;
    public GameWorld gameWorld;

    /**
     * Distance added past a recycled web's own tail before it reappears; used for webs 2 to 4.
     */
    public static final int WEB_GAP = 450;
    /**
     * Base horizontal speed in units per second, negative for leftward motion. Each layer and web
     * adds an offset to it, e.g. OnTopTop runs at -35 + 30 = -5.
     */
    public static final int MOV_SPEED = -35;

    public MoveHandler(GameWorld gameWorld, float yPos) {
        this.gameWorld = gameWorld;
        r = new Random();
        // Each back strip starts at its front strip's tail, so a pair covers two widths end to
        // end, e.g. 0..143 and 143..286 for this layer.
        frontBottom = new Bottom(0, yPos, 143, 11, MOV_SPEED);
        backBottom = new Bottom(frontBottom.getTailX(), yPos, 143, 11, MOV_SPEED);
        frontOnTopBottom = new OnTopBottom(0, yPos - 16, 143, 25, MOV_SPEED + 10);
        backOnTopBottom = new OnTopBottom(frontOnTopBottom.getTailX(), yPos - 16, 143, 25, MOV_SPEED + 10);
        frontOnBottom = new OnBottom(0, yPos - 18, 143, 22, MOV_SPEED + 20);
        backOnBottom = new OnBottom(frontOnBottom.getTailX(), yPos - 18, 143, 22, MOV_SPEED + 20);
        frontOnTopTop = new OnTopTop(0, yPos - 90, 300, 100, MOV_SPEED + 30);
        backOnTopTop = new OnTopTop(frontOnTopTop.getTailX(), yPos - 90, 300, 100, MOV_SPEED + 30);
        // nextInt(90) gives a start y from 0 to 89. web1 is smaller (22x12) and faster (-43) than
        // the other three.
        web1 =new Web (210, r.nextInt(90), 22, 12, MOV_SPEED - 8, yPos);
        web2 =new Web(150, r.nextInt(90), 50, 25, MOV_SPEED, yPos);
        web3 =new Web(300, r.nextInt(90), 50, 25, MOV_SPEED, yPos);
        web4 =new Web(450, r.nextInt(90), 50, 25, MOV_SPEED, yPos);
    }

    public OnBottom getFrontOnBottom(){
        return  frontOnBottom;
    }

    public OnBottom getBackOnBottom(){
        return  backOnBottom;
    }
    public Bottom getFrontBottom(){
        return  frontBottom;
    }

    public Bottom getBackBottom(){
        return  backBottom;
    }
    public OnTopTop getFrontOnTopTop(){
        return  frontOnTopTop;
    }

    public OnTopTop getBackOnTopTop(){
        return  backOnTopTop;
    }
    public OnTopBottom getFrontOnTopBottom(){
        return  frontOnTopBottom;
    }

    public OnTopBottom getBackOnTopBottom(){
        return  backOnTopBottom;
    }

    public Web getWeb1() {
        return web1;
    }

    public Web getWeb2() {
        return web2;
    }

    public Web getWeb3() {
        return web3;
    }

    public Web getWeb4() {
        return web4;
    }

    public void update(float delta){
        frontBottom.update(delta);
        backBottom.update(delta);
        frontOnBottom.update(delta);
        backOnBottom.update(delta);
        frontOnTopTop.update(delta);
        backOnTopTop.update(delta);
        frontOnTopBottom.update(delta);
        backOnTopBottom.update(delta);

        web1.update(delta);
        web2.update(delta);
        web3.update(delta);
        web4.update(delta);

            // web1's tail is just below zero when the flag trips, so it lands about 200 units
            // right of the left edge; e.g. x -23 with width 22 gives tail -1 and a new x of 199.
            if (web1.isScrolledLeft) {
                System.out.println("gameWorld.getCharacter() = " + gameWorld.getCharacter());
                web1.reset(web1.getTailX() + 200);
                web1.setPositionY(r.nextInt(90));
                System.out.println("gameWorld.getCharacter() = " + gameWorld.getCharacter());
                // Characters 12 to 15 add nothing when web1 is recycled; any other character adds
                // one to the GameWorld counter.
                if (gameWorld.getCharacter()==12||gameWorld.getCharacter()==13||gameWorld.getCharacter()==14||gameWorld.getCharacter()==15){
                    //nothing
                } else
                    gameWorld.addHappyFish(1);
                ResourseLoader.dead.play();
            }
            // Webs 2 to 4 keep their y here; only updateReady gives them a new random height.
            if (web2.isScrolledLeft) {
                web2.reset(web2.getTailX() + WEB_GAP);
            }
            if (web3.isScrolledLeft) {
                web3.reset(web3.getTailX() + WEB_GAP);
            }
            if (web4.isScrolledLeft) {
                web4.reset(web4.getTailX() + WEB_GAP);
            }



        // The else-if recycles at most one strip of a pair per frame. The strip that left goes to
        // its partner's tail, e.g. front at -143.5 with back at -0.5 (tail 142.5) moves to 142.5,
        // so the two still abut.
        if (frontBottom.isScrolledLeft) {
            frontBottom.reset(backBottom.getTailX());
        } else if (backBottom.isScrolledLeft) {
            backBottom.reset(frontBottom.getTailX());
        }
        if (frontOnBottom.isScrolledLeft) {
            frontOnBottom.reset(backOnBottom.getTailX());
        } else if (backOnBottom.isScrolledLeft) {
            backOnBottom.reset(frontOnBottom.getTailX());
        }
        if (frontOnTopTop.isScrolledLeft) {
            frontOnTopTop.reset(backOnTopTop.getTailX());
        } else if (backOnTopTop.isScrolledLeft) {
            backOnTopTop.reset(frontOnTopTop.getTailX());
        }
        if (frontOnTopBottom.isScrolledLeft) {
            frontOnTopBottom.reset(backOnTopBottom.getTailX());
        } else if (backOnTopBottom.isScrolledLeft) {
            backOnTopBottom.reset(frontOnTopBottom.getTailX());
        }
    }


    /**
     * Only web1 is checked. Passing 33 makes Web.collides clear its edgeHit flag at the start of
     * every call.
     */
    public boolean collides(Shark shark) {
        return web1.collides(shark, 33);
    }

    /**
     * Restores every strip pair and web1 to their start positions and speeds; webs 2 to 4 keep
     * their current places.
     */
    public void onRestart(){
        gameWorld.resetHappyFish();
        frontBottom.onRestart(0, MOV_SPEED);
        backBottom.onRestart(frontBottom.getTailX(), MOV_SPEED);
        frontOnBottom.onRestart(0,MOV_SPEED+20);
        backOnBottom.onRestart(frontOnBottom.getTailX(), MOV_SPEED + 20);
        frontOnTopTop.onRestart(0,MOV_SPEED+30);
        backOnTopTop.onRestart(frontOnTopTop.getTailX(), MOV_SPEED + 30);
        frontOnTopBottom.onRestart(0,MOV_SPEED+10);
        backOnTopBottom.onRestart(frontOnTopBottom.getTailX(), MOV_SPEED + 10);

        // Both arguments are ints, so this calls Web.onRestart(int, int), whose second value
        // becomes the horizontal speed -43.
        web1.onRestart(210,MOV_SPEED-8);
    }
    /**
     * Moves every strip pair and webs 2 to 4 but leaves web1 in place, wrapping each pair right
     * after it updates. Unlike update, recycled webs here also get a new random y from 0 to 89,
     * and neither the counter nor the sound is touched.
     */
    public void updateReady(float runTime) {

            web2.update(runTime);
            web3.update(runTime);
            web4.update(runTime);
            frontBottom.update(runTime);
            backBottom.update(runTime);

            if (frontBottom.isScrolledLeft()) {
                frontBottom.reset(backBottom.getTailX());
            } else if (backBottom.isScrolledLeft()) {
                backBottom.reset(frontBottom.getTailX());
            }

            frontOnBottom.update(runTime);
            backOnBottom.update(runTime);

            if (frontOnBottom.isScrolledLeft()) {
                frontOnBottom.reset(backOnBottom.getTailX());
            } else if (backOnBottom.isScrolledLeft()) {
                backOnBottom.reset(frontOnBottom.getTailX());
            }

            frontOnTopTop.update(runTime);
            backOnTopTop.update(runTime);

            if (frontOnTopTop.isScrolledLeft()) {
                frontOnTopTop.reset(backOnTopTop.getTailX());
            } else if (backOnTopTop.isScrolledLeft()) {
                backOnTopTop.reset(frontOnTopTop.getTailX());
            }
            frontOnTopBottom.update(runTime);
            backOnTopBottom.update(runTime);

            if (frontOnTopBottom.isScrolledLeft()) {
                frontOnTopBottom.reset(backOnTopBottom.getTailX());
            } else if (backOnTopBottom.isScrolledLeft()) {
                backOnTopBottom.reset(frontOnTopBottom.getTailX());
            }

            if (web2.isScrolledLeft) {
                web2.reset(web2.getTailX() + WEB_GAP);
                web2.setPositionY(r.nextInt(90));
            }
            if (web3.isScrolledLeft) {
                web3.reset(web3.getTailX() + WEB_GAP);
                web3.setPositionY(r.nextInt(90));
            }
            if (web4.isScrolledLeft) {
                web4.reset(web4.getTailX() + WEB_GAP);
                web4.setPositionY(r.nextInt(90));
            }

    }

}
