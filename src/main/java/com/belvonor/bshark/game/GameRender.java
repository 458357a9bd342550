/*
 * Draws each frame of an underwater side-scroller in which a shark eats passing characters, and
 * also applies the eating rules: collision checks, score changes, speed steps, popups and the
 * switch to game over. The constructor takes shared objects from GameWorld and its MoveHandler
 * once. From then on this class reads their positions every frame, draws them and sometimes moves
 * them with reset or setPositionY. render() draws layers back to front, then a part chosen by the
 * world's state, then plants, popups and a blood overlay, and ends with a fading full-screen tint.
 * On game over a leaderboard string from ResourseLoader is parsed into three name and score pairs,
 * and a text field lets the player enter a name when the score reaches third place. Several flags
 * latch once per game and are cleared by render() in the running or ready state.
 */
package com.belvonor.bshark.game;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.belvonor.bshark.GhostGame;
import com.belvonor.bshark.loader.ResourseLoader;
import com.belvonor.bshark.objects.BloodDrops;
import com.belvonor.bshark.objects.Bottom;
import com.belvonor.bshark.objects.Bubble;
import com.belvonor.bshark.objects.MoveHandler;
import com.belvonor.bshark.objects.OnBottom;
import com.belvonor.bshark.objects.OnTopBottom;
import com.belvonor.bshark.objects.OnTopTop;
import com.belvonor.bshark.objects.Shark;
import com.belvonor.bshark.objects.Web;
import com.belvonor.bshark.objects.WinScores;
import com.belvonor.bshark.tools.Value;
import com.belvonor.bshark.tools.ValueAccessor;
import com.belvonor.bshark.ui.CancelExitButton;
import com.belvonor.bshark.ui.ExitButton;
import com.belvonor.bshark.ui.InputHandler;
import com.belvonor.bshark.ui.PlayButton;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class GameRender {
    /**
     * Static, so it is shared by every instance; written through setAdsWasShown.
     */
    public static boolean isAdsWasShown = false;
    /**
     * Latches the game-over sound and state change in character() so they run on one frame only;
     * render() clears it in the ready state.
     */
    public boolean soundPlayed = false;
    /**
     * True once the leaderboard has been fetched and parsed for the current game over; render()
     * clears it while running so the next game over fetches again.
     */
    public boolean leadersParsed = false;
    /**
     * Set by the text field listener when Enter is pressed, which hides the name prompt; cleared
     * while running.
     */
    public boolean nameEntered = false;
    public boolean leadersRequested = false;

    /**
     * Leaderboard entries kept as text. The score strings go through Integer.parseInt in the rank
     * checks, so they must hold whole numbers whenever the prompt or its listener runs.
     */
    private String leader1_name;
    private String leader1_scores;
    private String leader2_name;
    private String leader2_scores;
    private String leader3_name;
    private String leader3_scores;

    /**
     * X at which the urchin penalty popup restarts, set to 40 plus web1's x on each collision.
     */
    private float scoreX = 400;
    /**
     * Latch so the scroll layers are stopped only once when the shark's y reaches 220; they resume
     * whenever it drops back under 220.
     */
    private boolean stopped = false;
    /**
     * Opacity of the transition overlay, tweened from 1 to 0 by prepareTransition and read by
     * drawTransition.
     */
    private Value alpha = new Value();
    /**
     * blooded records that the blood position and alpha were captured for the current splash;
     * showBlood is turned on by a collision and off when the splash alpha reaches 0.
     */
    private boolean blooded = false;
    private boolean showBlood = false;
    /**
     * Per-frame multiplier for the blood alpha, reset to 1 at the start of each splash.
     */
    private float bloodFade = 1.0f;
    private GameWorld world;
    /**
     * Screen-middle coordinates in camera units; most interface sprites are placed relative to
     * midY.
     */
    private int midX;
    private int midY;
    /**
     * Where the current blood splash is drawn, captured from the shark once per splash.
     */
    float bloodX = 0f;
    float bloodY = 0f;

    private GhostGame game;

    /**
     * Obtained from the InputHandler that is installed when the constructor runs; this class only
     * draws them.
     */
    private List<PlayButton> menuButtons;
    private List<ExitButton> exitButtons;
    private List<CancelExitButton> cancelExitButtons;


    private OrthographicCamera camera;
    private SpriteBatch batch;
    /**
     * Separate batch for the blood, so its tint color does not change the color of sprites drawn
     * with the main batch.
     */
    private SpriteBatch batchBlood;
    private ShapeRenderer shapeRenderer;

    /**
     * References to objects owned by GameWorld or its MoveHandler, fetched once in initGameObjects
     * and read here on every frame.
     */
    private Shark myShark;
    private Bubble myBubble1;
    private Bubble myBubble2;
    private Bubble myBubble3;
    private Bubble myBubble4;
    private Bubble myBubble5;
    private Bubble myBubble6;
    private Bubble myBubble7;
    private Bubble myBubble8;
    private BloodDrops myDrop1;
    private BloodDrops myDrop2;
    private BloodDrops myDrop3;
    private BloodDrops myDrop4;
    private BloodDrops myDrop5;
    private BloodDrops myDrop6;
    private BloodDrops myDrop7;
    private BloodDrops myDrop8;
    private WinScores myScore1;
    private WinScores myScore2;
    private WinScores myScore3;
    private Web web1;
    private Web web2;
    private Web web3;
    private Web web4;
    private Web web5;
    /**
     * Source of the scrolling layers and of web1 to web4, which carry the character and the
     * plants.
     */
    private MoveHandler moveHandler;
    private Bottom frontBottom;
    private Bottom backBottom;
    private OnBottom frontOnBottom;
    private OnBottom backOnBottom;
    private OnTopTop frontOnTopTop;
    private OnTopTop backOnTopTop;
    private OnTopBottom frontOnTopBottom;
    private OnTopBottom backOnTopBottom;

    /**
     * These are passed to batch.draw as texture regions, so only their image is used, not their
     * own position or color.
     */
    private Sprite drop1;
    private Sprite drop2;
    private Sprite drop3;
    private Sprite drop4;
    private Sprite drop5;
    private Sprite drop6;
    private Sprite drop7;
    private Sprite drop8;
    private Sprite score1;
    private Sprite score2;
    private Sprite score3;
    private Sprite bubble1;
    private Sprite bubble2;
    private Sprite bubble3;
    private Sprite bubble4;
    private Sprite bubble5;
    private Sprite bubble6;
    private Sprite bubble7;
    private Sprite bubble8;
    private Sprite bottom;
    private Sprite onBottom;
    private Sprite onTop1;
    private Sprite onTop2;
    private Sprite ready;
    private Sprite readyRu;
    private Sprite exitConfirm;
    private Sprite exitConfirmRu;
    private Sprite scoreBoard;
    private Sprite scoreBoardRu;
    private Sprite retry;
    private Sprite retryRu;
    private Sprite star1On;
    private Sprite star2On;
    private Sprite star3On;
    private Sprite star1Off;
    private Sprite star2Off;
    private Sprite star3Off;
    private Sprite nameEnter;
    private Sprite nameEnterRu;
    private Sprite noNetwork;
    private Sprite happyFish;
    private Sprite gold;
    private Sprite silver;
    private Sprite bronze;

    /**
     * Plant layout that getPlantParams uses for the plants riding on web2, web3 and web4 in turn;
     * each value is 0 to 12.
     */
    private int plantIndex1;
    private int plantIndex2;
    private int plantIndex3;
    private int plantIndex4;

    //store params for plants
    private ArrayList params1;
    private ArrayList params2;
    private ArrayList params3;

    private Sprite plant1;
    private Sprite plant31;
    private Sprite plant41;
    private Sprite plant51;
    private Sprite plant61;
    private Sprite plant71;
    private Sprite plant81;
    private Sprite plant91;
    private Sprite plant101;
    private Sprite plant201;
    private Sprite plant301;
    private Sprite plant501;
    private Music music;
    /**
     * Index 0 to 15 of the character riding on web1, chosen at random; getCharacterParams maps it
     * to size, offsets and animation.
     */
    private int currentCharacter;
    /**
     * Random source, replaced in initGameObjects and again on each drawPlants call.
     */
    private Random r;
    private Color transitionColor;
    /**
     * Drives the alpha tween; recreated by each prepareTransition and updated only while the
     * overlay is still visible.
     */
    private TweenManager manager;

    private Locale enLocale;
    private Locale ruLocale;

    public GameRender(GameWorld world, int gameHeight, int midX, int midY, GhostGame game) {
        this.world = world;
        this.midX = midX;
        this.midY = midY;
        this.game = game;
        // Gdx.input must hold an InputHandler when this runs, otherwise each cast throws
        // ClassCastException.
        menuButtons = ((InputHandler) Gdx.input.getInputProcessor())
                .getMenuButtons();
        exitButtons = ((InputHandler) Gdx.input.getInputProcessor())
                .getExitButtons();
        cancelExitButtons = ((InputHandler) Gdx.input.getInputProcessor())
                .getCancelExitButtons();
        // initAssets must come first: initGameObjects calls setLooping and play on music, which
        // initAssets assigns.
        initAssets();
        initGameObjects();




        camera = new OrthographicCamera();
        // Y-down camera 136 units wide, so y grows toward the bottom of the screen for every
        // sprite drawn below. The projection is set once and the camera is not moved later.
        camera.setToOrtho(true, 136, gameHeight);

        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);

        batchBlood = new SpriteBatch();
        batchBlood.setProjectionMatrix(camera.combined);

        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(camera.combined);

        r = new Random();
        // The first character is 0 or 1; later picks use nextInt(16) and can reach all 16 cases.
        currentCharacter = r.nextInt(2);

        transitionColor = new Color();
        // Starts the opening fade: a nearly black tint (each channel 1/255) goes from full opacity
        // to clear over 1.6 seconds.
        prepareTransition(1, 1, 1, 1.6f);

        enLocale = new Locale("en", "EN");
        ruLocale = new Locale("ru", "RU");

    }

    /**
     * Called once per frame. Later draws cover earlier ones, so the bottom strip covers the
     * character, plants cover the state layer, and blood is the last thing drawn inside the batch
     * before the transition overlay.
     */
    public void render(float delta, float runTime, Stage stage, TextField textField, InputHandler inputHandler) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        // The background is drawn opaque with blending off, then blending is turned back on so
        // later sprites keep their transparency.
        batch.disableBlending();

        /* Draw Background elements */
        batch.draw(ResourseLoader.background, 0, midY - 90, 136, 169);

        batch.enableBlending();

        // When web1 has moved fully past the left edge, a new character 0 to 15 is picked; the
        // pick repeats on every frame web1 stays there.
        if ((int) (web1.getX() + web1.getWidth()) <= 0) {
            currentCharacter = r.nextInt(16);
        }

        drawOnTop1();
        drawOnBottom();
        drawOnTop2();
        drawBubbles();

        // Hiding the character during the exit dialog also skips its collision, scoring and
        // game-over checks.
        if (!world.isExit()) {
            character(currentCharacter, runTime, textField);
        }

        drawBottom();

        // Only the first matching state is drawn. Running clears leadersParsed and nameEntered so
        // the next game over fetches the board and offers the prompt again; ready clears
        // soundPlayed so the next game over can fire.
        if (world.isRunning()) {
            leadersParsed = false;
            nameEntered = false;
            drawShark(runTime);
            drawScore();
            drawHappyFish(world.getHappyFish());
        } else if (world.isReady()) {
            drawShark(runTime);
            drawReady();
            soundPlayed = false;
        } else if (world.isMenu()) {
            drawFlyCentered(runTime);
            drawMenuUI();
        } else if (world.isGameOver()) {
            drawScoreboard(textField, stage, inputHandler);
        } else if (world.isExit()) {
            drawMenuExit();
        } else if (world.isHighScore()) {
            drawScoreboard(textField, stage, inputHandler);
            drawRetry();
        }

        drawPlants(runTime);

        if (world.isRunning()) {
            drawScores();
        }

        System.out.println("showBlood = " + showBlood);

        // drawBlood ends and restarts the main batch, so it must run between batch.begin and
        // batch.end.
        if (showBlood) {
            drawBlood();
        }

        batch.end();

        // Runs after batch.end, so the overlay lands above every sprite of the frame.
        drawTransition(delta);

        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        shapeRenderer.end();
    }

    public static void setAdsWasShown(boolean adsWasShown) {
        GameRender.isAdsWasShown = adsWasShown;
    }

    /**
     * Each bubble is drawn at half its world x and y with its own size. With scale 1 and rotation
     * 0, the origin arguments do not change the result.
     */
    private void drawBubbles() {
        batch.draw(bubble1, myBubble1.getX() / 2, myBubble1.getY() / 2, myBubble1.getX(),
                myBubble1.getY(), myBubble1.getWidth(), myBubble1.getHeight(),
                1, 1, 0);
        batch.draw(bubble2, myBubble2.getX() / 2, myBubble2.getY() / 2, myBubble2.getX(),
                myBubble2.getY(), myBubble2.getWidth(), myBubble2.getHeight(),
                1, 1, 0);
        batch.draw(bubble3, myBubble3.getX() / 2, myBubble3.getY() / 2, myBubble3.getX(),
                myBubble3.getY(), myBubble3.getWidth(), myBubble3.getHeight(),
                1, 1, 0);
        batch.draw(bubble4, myBubble4.getX() / 2, myBubble4.getY() / 2, myBubble4.getX(),
                myBubble4.getY(), myBubble4.getWidth(), myBubble4.getHeight(),
                1, 1, 0);
        batch.draw(bubble5, myBubble5.getX() / 2, myBubble5.getY() / 2, myBubble5.getX(),
                myBubble5.getY(), myBubble5.getWidth(), myBubble5.getHeight(),
                1, 1, 0);
        batch.draw(bubble6, myBubble6.getX() / 2, myBubble6.getY() / 2, myBubble6.getX(),
                myBubble6.getY(), myBubble6.getWidth(), myBubble6.getHeight(),
                1, 1, 0);
        batch.draw(bubble7, myBubble7.getX() / 2, myBubble7.getY() / 2, myBubble7.getX(),
                myBubble7.getY(), myBubble7.getWidth(), myBubble7.getHeight(),
                1, 1, 0);
        batch.draw(bubble8, myBubble8.getX() / 2, myBubble8.getY() / 2, myBubble8.getX(),
                myBubble8.getY(), myBubble8.getWidth(), myBubble8.getHeight(),
                1, 1, 0);
    }

    /**
     * The three popups set up by character(): myScore1 for ordinary characters, myScore2 for index
     * 7 and myScore3 for indices 12 to 15. Each is drawn at half its world coordinates, and only
     * while running.
     */
    private void drawScores() {
        batch.draw(score1, myScore1.getX() / 2, myScore1.getY() / 2, myScore1.getX(),
                myScore1.getY(), myScore1.getWidth(), myScore1.getHeight(),
                1, 1, 0);
        batch.draw(score2, myScore2.getX() / 2, myScore2.getY() / 2, myScore2.getX(),
                myScore2.getY(), myScore2.getWidth(), myScore2.getHeight(),
                1, 1, 0);
        batch.draw(score3, myScore3.getX() / 2, myScore3.getY() / 2, myScore3.getX(),
                myScore3.getY(), myScore3.getWidth(), myScore3.getHeight(),
                1, 1, 0);
    }

    /**
     * Copies loader sprites into fields once. The plant indices start at 0, 1 and 2, so the first
     * three plants differ until a web wraps.
     */
    private void initAssets() {

        plant1 = ResourseLoader.plant1;
        plant31 = ResourseLoader.plant31;
        plant41 = ResourseLoader.plant41;
        plant51 = ResourseLoader.plant51;
        plant61 = ResourseLoader.plant61;
        plant71 = ResourseLoader.plant71;
        plant81 = ResourseLoader.plant81;
        plant91 = ResourseLoader.plant91;
        plant101 = ResourseLoader.plant101;
        plant201 = ResourseLoader.plant201;
        plant301 = ResourseLoader.plant301;
        plant501 = ResourseLoader.plant501;

        bubble1 = ResourseLoader.bubble1;
        // All eight bubbles share one sprite, and drop1 and drop2 share another; the drawing
        // position comes from the matching world object, not the sprite.
        bubble2 = ResourseLoader.bubble1;
        bubble3 = ResourseLoader.bubble1;
        bubble4 = ResourseLoader.bubble1;
        bubble5 = ResourseLoader.bubble1;
        bubble6 = ResourseLoader.bubble1;
        bubble7 = ResourseLoader.bubble1;
        bubble8 = ResourseLoader.bubble1;

        drop1 = ResourseLoader.drop1;
        drop2 = ResourseLoader.drop1;

        score1 = ResourseLoader.addOne;
        score2 = ResourseLoader.addTwo;
        score3 = ResourseLoader.minusTwo;

        bottom = ResourseLoader.bottom;
        onBottom = ResourseLoader.backgroundSec;
        onTop1 = ResourseLoader.backgroundTop1;
        onTop2 = ResourseLoader.backgroundTop2;

        ready = ResourseLoader.ready;
        readyRu = ResourseLoader.readyRu;
        exitConfirm = ResourseLoader.exitConfirm;
        exitConfirmRu = ResourseLoader.exitConfirmRu;
        scoreBoard = ResourseLoader.scoreboard;
        scoreBoardRu = ResourseLoader.scoreboardRu;
        retry = ResourseLoader.retry;
        retryRu = ResourseLoader.retryRu;
        star1On = ResourseLoader.star1On;
        star2On = ResourseLoader.star2On;
        star3On = ResourseLoader.star3On;
        star1Off = ResourseLoader.star1Off;
        star2Off = ResourseLoader.star2Off;
        star3Off = ResourseLoader.star3Off;
        nameEnter = ResourseLoader.nameEnter;
        nameEnterRu = ResourseLoader.nameEnterRu;
        noNetwork = ResourseLoader.noNetwork;
        happyFish = ResourseLoader.happyFish;
        gold = ResourseLoader.gold;
        silver = ResourseLoader.silver;
        bronze = ResourseLoader.bronze;
        music = ResourseLoader.fly;

        plantIndex1 = 0;
        plantIndex2 = 1;
        plantIndex3 = 2;
        plantIndex4 = 3;

    }

    /**
     * Caches world objects so the draw methods can use these fields without asking the world for
     * them again.
     */
    private void initGameObjects() {
        myShark = world.getShark();
        myBubble1 = world.getBubble1();
        myBubble2 = world.getBubble2();
        myBubble3 = world.getBubble3();
        myBubble4 = world.getBubble4();
        myBubble5 = world.getBubble5();
        myBubble6 = world.getBubble6();
        myBubble7 = world.getBubble7();
        myBubble8 = world.getBubble8();
        myDrop1 = world.getDrop1();
        myDrop2 = world.getDrop2();
        myScore1 = world.getScore1();
        myScore2 = world.getScore2();
        myScore3 = world.getScore3();

        moveHandler = world.getMoveHandler();
        frontBottom = moveHandler.getFrontBottom();
        backBottom = moveHandler.getBackBottom();
        frontOnBottom = moveHandler.getFrontOnBottom();
        backOnBottom = moveHandler.getBackOnBottom();
        frontOnTopTop = moveHandler.getFrontOnTopTop();
        backOnTopTop = moveHandler.getBackOnTopTop();
        frontOnTopBottom = moveHandler.getFrontOnTopBottom();
        backOnTopBottom = moveHandler.getBackOnTopBottom();
        web1 = moveHandler.getWeb1();
        web2 = moveHandler.getWeb2();
        web3 = moveHandler.getWeb3();
        web4 = moveHandler.getWeb4();
        r = new Random();
        // Starts web1 at a random height of 0 to 89.
        web1.setPositionY(r.nextInt(90));
        // Background music loops from here for the life of the renderer; it relies on initAssets
        // having set music.
        music.setLooping(true);
        music.play();
    }

    /**
     * Called while running and ready. The two on-bottom layers are stopped on every frame first,
     * and the branch below calls fasterMore on them only while the shark's y is under 220. The
     * shark is drawn at half its coordinates and rotated about its centre.
     */
    private void drawShark(float runTime) {
        backOnBottom.stop();
        frontOnBottom.stop();

        // While web1 overlaps the shark (test argument 33), a fixed eat frame at time 5 replaces
        // the swim animation.
        if (web1.collides(myShark, 33)) {

            batch.draw(ResourseLoader.eatAnimation.getKeyFrame(5, true),
                    myShark.getX() / 2,
                    myShark.getY() / 2, myShark.getWidth() / 2.0f,
                    myShark.getHeight() / 2.0f, myShark.getWidth(), myShark.getHeight(),
                    1, 1, myShark.getRotation());
        } else {

            batch.draw(ResourseLoader.sharkAnimation.getKeyFrame(runTime, true),
                    myShark.getX() / 2,
                    myShark.getY() / 2, myShark.getWidth() / 2.0f,
                    myShark.getHeight() / 2.0f, myShark.getWidth(), myShark.getHeight(),
                    1, 1, myShark.getRotation());
        }

        // The stopped latch makes the stop calls run once on reaching y 220. After that, neither
        // branch runs until y drops under 220, and from then on the resume calls run on every
        // frame.
        if ((int) myShark.getY() >= 220 && stopped == false) {
            frontBottom.stop();
            backBottom.stop();
            backOnBottom.stop();
            frontOnBottom.stop();
            backOnTopBottom.stop();
            frontOnTopBottom.stop();
            web2.stop();
            web3.stop();
            web4.stop();
            stopped = true;
        } else if ((int) myShark.getY() < 220) {
            frontBottom.resume();
            backBottom.resume();
            backOnBottom.fasterMore();
            frontOnBottom.fasterMore();
            backOnTopBottom.faster();
            frontOnTopBottom.faster();
            web2.resume();
            web3.resume();
            web4.resume();
            stopped = false;
        }
    }

    /**
     * Each scrolling layer is drawn twice, once for its front copy and once for its back copy from
     * MoveHandler, at their full coordinates.
     */
    private void drawBottom() {
        batch.draw(bottom, frontBottom.getX(), frontBottom.getY(), frontBottom.getWidth(), frontBottom.getHeight());
        batch.draw(bottom, backBottom.getX(), backBottom.getY(), backBottom.getWidth(), backBottom.getHeight());
    }

    private void drawOnBottom() {
        batch.draw(onBottom, frontOnBottom.getX(), frontOnBottom.getY(), frontOnBottom.getWidth(), frontOnBottom.getHeight());
        batch.draw(onBottom, backOnBottom.getX(), backOnBottom.getY(), backOnBottom.getWidth(), backOnBottom.getHeight());
    }

    private void drawOnTop1() {
        batch.draw(onTop1, frontOnTopTop.getX(), frontOnTopTop.getY(), frontOnTopTop.getWidth(), frontOnTopTop.getHeight());
        batch.draw(onTop1, backOnTopTop.getX(), backOnTopTop.getY(), backOnTopTop.getWidth(), backOnTopTop.getHeight());
    }

    private void drawOnTop2() {
        batch.draw(onTop2, frontOnTopBottom.getX(), frontOnTopBottom.getY(), frontOnTopBottom.getWidth(), frontOnTopBottom.getHeight());
        batch.draw(onTop2, backOnTopBottom.getX(), backOnTopBottom.getY(), backOnTopBottom.getWidth(), backOnTopBottom.getHeight());
    }

    /**
     * Plants ride on web2, web3 and web4 at the web's x and at the fixed y from getPlantParams. A
     * new plant 0 to 12 is picked on a frame where the truncated right edge of its web equals 0.
     * For example, x -20.4 with width 20 gives -0.4, which truncates to 0.
     */
    private void drawPlants(float runTime) {
        r = new Random();
        if ((int) (web2.getX() + web2.getWidth()) == 0) {
            plantIndex1 = r.nextInt(13);
            System.out.println("plantIndex1 = " + plantIndex1);
        }
        if ((int) (web3.getX() + web3.getWidth()) == 0) {
            plantIndex2 = r.nextInt(13);
            System.out.println("plantIndex2 = " + plantIndex2);
        }
        if ((int) (web4.getX() + web4.getWidth()) == 0) {
            plantIndex3 = r.nextInt(13);
            System.out.println("plantIndex3 = " + plantIndex3);
        }

        params1 = getPlantParams(plantIndex1, runTime);
        params2 = getPlantParams(plantIndex2, runTime);
        params3 = getPlantParams(plantIndex3, runTime);

        // The list holds texture, width, height and y, so index 3 is the y and indices 1 and 2 are
        // width and height.
        batch.draw((TextureRegion) params1.get(0), web2.getX(),
                (Integer) params1.get(3), (Integer) params1.get(1), (Integer) params1.get(2));
        batch.draw((TextureRegion) params2.get(0), web3.getX(),
                (Integer) params2.get(3), (Integer) params2.get(1), (Integer) params2.get(2));
        batch.draw((TextureRegion) params3.get(0), web4.getX(),
                (Integer) params3.get(3), (Integer) params3.get(1), (Integer) params3.get(2));
    }

    /**
     * Handles the character riding on web1. On a collision it pins and slows web1 and may show the
     * break frame and blood. Once web1's x is less than the shark's x plus collisionX, it scores,
     * sets the speed, respawns web1 and starts the popups and drops. Without a collision it either
     * ends the game at 3 happy fish or draws the character moving at the world's speed.
     */
    private void character(int character, float runTime, TextField textField) {
        ArrayList params;
        int posY, width, height, collisionX;
        TextureRegion texture;
        params = getCharacterParams(character, runTime);

        // While web1 is wholly to the right of the shark, the world is told which character is
        // coming.
        if (web1.getX() > myShark.getX() + myShark.getWidth()) {
            world.setCharacter(character);
        }

        // Reads by position from getCharacterParams: 0 posY, 2 width, 3 height, 4 texture, 5
        // collisionX.
        posY = (Integer) params.get(0);
        width = (Integer) params.get(2);
        height = (Integer) params.get(3);
        texture = (TextureRegion) params.get(4);
        collisionX = (Integer) params.get(5);

        if (web1.collides(myShark, character)) {
            System.out.println("addScore, web1.collides = " + character);
            // Pins web1 vertically to the shark at half the shark's y plus the character's posY
            // minus 2. For example, shark y 100 and posY 8 give 56.
            web1.setPositionY(myShark.getY() / 2 + posY - 2);
            float x = web1.getX();
            float y = web1.getY();
            web1.slow();
            // Kept so the urchin popup starts 40 units right of the collision point.
            scoreX = 40 + x;
            // urchins (12-15) don't break and don't bleed
            if (character != 12 && character != 13
                    && character != 14 && character != 15) {
                // On this frame the break frame at fixed time 4 replaces the character texture;
                // showBlood starts the splash drawn near the end of render().
                batch.draw(ResourseLoader.diverBreakAnimation.getKeyFrame(4, true),
                        x, y, width, height);
                showBlood = true;
            }

            // Scoring waits until web1's x is less than the shark's x plus collisionX, which is 10
            // for indices 0 to 11 and 12 for 12 to 15. Until then, web1 stays slowed and pinned.
            if (x - collisionX < myShark.getX()) {
                // The score changes only when web1 reports not scored and the middle of web1 lies
                // left of the shark's right edge.
                if (!web1.isScored()) {
                    if (web1.getWidth() / 2 + x < myShark.getX() + myShark.getWidth()) {
                        // Index 7 is worth 2 and ordinary characters are worth 1. Urchins 12 to 15
                        // take 2 points when the score is above 1 and 1 point when it is exactly
                        // 1, so the score does not go below 0. At 0 they take nothing.
                        if (character == 7) {
                            addScore(2);
                        } else if (character != 12 && character != 13
                                && character != 14 && character != 15) {
                            addScore(1);
                        } else if (world.getScore() > 1) {
                            addScore(-2);
                        } else if (world.getScore() == 1) {
                            addScore(-1);
                        }

                        if (character == 12 || character == 13
                                || character == 14 || character == 15) {
                            // Indices 12 to 15 respawn web1 160 units past its tail here; the
                            // other characters do so after this block.
                            web1.reset(web1.getTailX() + 160);
                        }

                        // The speed step is chosen from the updated score. Each band of 5 points
                        // raises the value passed by 2: 12 points falls in the <=15 band and
                        // passes 6. The 41 to 50 band is one step wide, and above 130 setSpeed is
                        // not called.
                        if (world.getScore() <= 5) world.setSpeed(2);
                        else if (world.getScore() <= 10) world.setSpeed(4);
                        else if (world.getScore() <= 15) world.setSpeed(6);
                        else if (world.getScore() <= 20) world.setSpeed(8);
                        else if (world.getScore() <= 25) world.setSpeed(10);
                        else if (world.getScore() <= 30) world.setSpeed(12);
                        else if (world.getScore() <= 35) world.setSpeed(14);
                        else if (world.getScore() <= 40) world.setSpeed(16);
                        else if (world.getScore() <= 50) world.setSpeed(18);
                        else if (world.getScore() <= 55) world.setSpeed(20);
                        else if (world.getScore() <= 60) world.setSpeed(22);
                        else if (world.getScore() <= 65) world.setSpeed(24);
                        else if (world.getScore() <= 70) world.setSpeed(26);
                        else if (world.getScore() <= 75) world.setSpeed(28);
                        else if (world.getScore() <= 80) world.setSpeed(30);
                        else if (world.getScore() <= 85) world.setSpeed(32);
                        else if (world.getScore() <= 90) world.setSpeed(34);
                        else if (world.getScore() <= 95) world.setSpeed(36);
                        else if (world.getScore() <= 100) world.setSpeed(38);
                        else if (world.getScore() <= 105) world.setSpeed(40);
                        else if (world.getScore() <= 110) world.setSpeed(42);
                        else if (world.getScore() <= 115) world.setSpeed(44);
                        else if (world.getScore() <= 120) world.setSpeed(46);
                        else if (world.getScore() <= 125) world.setSpeed(48);
                        else if (world.getScore() <= 130) world.setSpeed(50);
                        System.out.println("Speed world.getScore() = " + world.getScore());
                        System.out.println("Speed = " + world.getSpeed());
                        // The coin sound plays whenever this block is reached, including penalties
                        // and the case where a score of 0 takes nothing.
                        ResourseLoader.coin.play();
                    }
                }
                // Runs on every frame of the collision once the x test holds, whether or not a
                // score was applied.
                web1.resume();
                world.setFlash(false);
                if (character != 12 && character != 13
                        && character != 14 && character != 15) {
                    web1.reset(web1.getTailX() + 160);
                }
                // Moves web1 to a new random height of 0 to 89 for the next character.
                web1.setPositionY(r.nextInt(90));
                // Picks the popup: myScore2 for index 7, myScore3 at scoreX for 12 to 15, and
                // myScore1 otherwise. Each starts at the shark's y plus its height minus 10.
                if (character == 7) {
                    myScore2.reset(102);
                    myScore2.setPositionY(myShark.getY() + myShark.getHeight() - 10);
                } else if (character == 12 || character == 13
                        || character == 14 || character == 15) {
                    myScore3.reset(scoreX);
                    myScore3.setPositionY(myShark.getY() + myShark.getHeight() - 10);
                } else {
                    myScore1.reset(102);
                    myScore1.setPositionY(myShark.getY() + myShark.getHeight() - 10);
                }
                // The two drops start at x 105 and 100, 5 units and 0 units past the shark's lower
                // edge, so they appear staggered.
                myDrop1.reset(105);
                myDrop2.reset(100);
                myDrop1.setPositionY(myShark.getY() + myShark.getHeight() + 5);
                myDrop2.setPositionY(myShark.getY() + myShark.getHeight());
                // Next character 0 to 15.
                currentCharacter = r.nextInt(16);
            }
        } else {
            //game over once the happy fish count reaches 3
            if (world.getHappyFish() == 3) {
                // soundPlayed makes this block run once per game over. Because character() runs
                // before render()'s state checks, the GAMEOVER state shows the scoreboard on this
                // same frame. While the count is 3, the character is not drawn.
                if (!soundPlayed) {
                    ResourseLoader.fall.play();
                    soundPlayed = true;
                    world.setSpeed(0);
                    world.setCurrentState(GameWorld.GameState.GAMEOVER);
                }
            } else {
                // The character texture is drawn only on this path, after web1 takes the world's
                // current speed. During a collision, only the break frame or nothing is shown.
                web1.newSpeed(world.getSpeed());
                batch.draw(texture, web1.getX(), web1.getY(), width, height);
            }
        }
    }

    /**
     * Single path for score changes into world.addScore; inc may be negative.
     */
    private void addScore(int inc) {

        world.addScore(inc);
    }

    /**
     * Builds a raw list of six entries in a fixed order: posY, keyframe, width, height, texture,
     * collisionX. Callers cast by index, so reordering the adds causes ClassCastException. Any
     * index outside 0 to 15 keeps the defaults: posY 5, width 25, height 15, collisionX 5 and the
     * diver animation.
     */
    private ArrayList getCharacterParams(int character, float runTime) {
        int posY = 5;
        int keyframe = 5;
        int height = 15;
        int width = 25;
        int collisionX = 5;
        TextureRegion texture = ResourseLoader.diverAnimation.getKeyFrame(runTime, true);

        ArrayList params = new ArrayList();
        switch (character) {
            case 0: //diver
                posY = 8;
                keyframe = 4;
                height = 12;
                width = 20;
                collisionX = 10;
                texture = ResourseLoader.diverAnimation.getKeyFrame(runTime, true);
                break;
            case 1: //fish
                posY = 8;
                keyframe = 4;
                height = 10;
                width = 30;
                collisionX = 10;
                texture = ResourseLoader.fishAnimation.getKeyFrame(runTime, true);
                break;
            case 2: //fish2
                posY = 8;
                keyframe = 4;
                height = 10;
                width = 30;
                collisionX = 10;
                texture = ResourseLoader.fish2Animation.getKeyFrame(runTime, true);
                break;
            case 3: //fish3
                posY = 8;
                keyframe = 4;
                height = 10;
                width = 30;
                collisionX = 10;
                texture = ResourseLoader.fish3Animation.getKeyFrame(runTime, true);
                break;
            case 4: //fish5
                posY = 8;
                keyframe = 4;
                height = 10;
                width = 20;
                collisionX = 10;
                texture = ResourseLoader.fish5Animation.getKeyFrame(runTime, true);
                break;
            case 5: //fish6
                posY = 8;
                keyframe = 4;
                height = 10;
                width = 20;
                collisionX = 10;
                texture = ResourseLoader.fish6Animation.getKeyFrame(runTime, true);
                break;
            case 6: //fish7
                posY = 8;
                keyframe = 4;
                height = 10;
                width = 30;
                collisionX = 10;
                texture = ResourseLoader.fish7Animation.getKeyFrame(runTime, true);
                break;
            case 7: //fish8, worth 2 points
                posY = 9;
                keyframe = 4;
                height = 5;
                width = 15;
                collisionX = 10;
                texture = ResourseLoader.fish8Animation.getKeyFrame(runTime, true);
                break;
            case 8: //fish101
                posY = 9;
                keyframe = 4;
                height = 7;
                width = 20;
                collisionX = 10;
                texture = ResourseLoader.fish101Animation.getKeyFrame(runTime, true);
                break;
            case 9: //fish102
                posY = 9;
                keyframe = 4;
                height = 7;
                width = 20;
                collisionX = 10;
                texture = ResourseLoader.fish102Animation.getKeyFrame(runTime, true);
                break;
            case 10: //fish103
                posY = 9;
                keyframe = 4;
                height = 10;
                width = 20;
                collisionX = 10;
                texture = ResourseLoader.fish103Animation.getKeyFrame(runTime, true);
                break;
            case 11: //fish104
                posY = 9;
                keyframe = 4;
                height = 7;
                width = 20;
                collisionX = 10;
                texture = ResourseLoader.fish104Animation.getKeyFrame(runTime, true);
                break;
            // Indices 12 to 15 share one set of values and the urchin animation, so they make up 4
            // of the 16 random picks.
            case 12: //urchin
                posY = 9;
                keyframe = 4;
                height = 10;
                width = 25;
                collisionX = 12;
                texture = ResourseLoader.urchinAnimation.getKeyFrame(runTime, true);
                break;
            case 13:  //urchin
                posY = 9;
                keyframe = 4;
                height = 10;
                width = 25;
                collisionX = 12;
                texture = ResourseLoader.urchinAnimation.getKeyFrame(runTime, true);
                break;
            case 14: //urchin
                posY = 9;
                keyframe = 4;
                height = 10;
                width = 25;
                collisionX = 12;
                texture = ResourseLoader.urchinAnimation.getKeyFrame(runTime, true);
                break;
            case 15: //urchin
                posY = 9;
                keyframe = 4;
                height = 10;
                width = 25;
                collisionX = 12;
                texture = ResourseLoader.urchinAnimation.getKeyFrame(runTime, true);
                break;
            default:
                break;
        }
        // add(index, value) on an empty list in the order 0 to 5 is the same as appending;
        // skipping an index would throw IndexOutOfBoundsException.
        params.add(0, posY);
        params.add(1, keyframe);
        params.add(2, width);
        params.add(3, height);
        params.add(4, texture);
        params.add(5, collisionX);
        return params;
    }

    /**
     * Returns texture, width, height and y for plants 0 to 12. Any other value keeps the defaults
     * of 20 wide, 15 high, y 115 and the animated plant2 frame. Case 1 also uses that animation,
     * and the other cases use still sprites.
     */
    private ArrayList getPlantParams(int plant, float runTime) {
        ArrayList params = new ArrayList();
        int height = 15;
        int width = 20;
        int y = 115;
        TextureRegion texture = ResourseLoader.plant2Animation.getKeyFrame(runTime, true);

        switch (plant) {
            case 0:
                height = 25;
                width = 20;
                texture = plant1;
                y = 110;
                break;
            case 1:
                height = 25;
                width = 21;
                texture = ResourseLoader.plant2Animation.getKeyFrame(runTime, true);
                y = 110;
                break;
            case 2:
                height = 22;
                width = 42;
                texture = plant31;
                y = 112;
                break;
            case 3:
                height = 18;
                width = 40;
                texture = plant41;
                y = 116;
                break;
            case 4:
                height = 25;
                width = 20;
                texture = plant51;
                y = 109;
                break;
            case 5:
                height = 25;
                width = 30;
                texture = plant61;
                y = 110;
                break;
            case 6:
                height = 25;
                width = 20;
                texture = plant71;
                y = 109;
                break;
            case 7:
                height = 25;
                width = 20;
                texture = plant81;
                y = 108;
                break;
            case 8:
                height = 20;
                width = 35;
                texture = plant91;
                y = 115;
                break;
            case 9:
                height = 12;
                width = 35;
                texture = plant101;
                y = 120;
                break;
            case 10:
                height = 20;
                width = 35;
                texture = plant201;
                y = 115;
                break;
            case 11:
                height = 20;
                width = 35;
                texture = plant301;
                y = 115;
                break;
            case 12:
                height = 20;
                width = 35;
                texture = plant501;
                y = 115;
                break;
        }

        params.add(0, texture);
        params.add(1, width);
        params.add(2, height);
        params.add(3, y);
        return params;
    }

    /**
     * Channel arguments run 0 to 255 and are divided by 255. Each call builds a new TweenManager
     * and resets alpha to 1, so a transition started earlier is dropped and the fade restarts.
     */
    public void prepareTransition(int r, int g, int b, float duration) {
        transitionColor.set(r / 255f, g / 255f, b / 255f, 0.05f);
        alpha.setVal(1);
        Tween.registerAccessor(Value.class, new ValueAccessor());
        manager = new TweenManager();
        Tween.to(alpha, -1, duration).target(0)
                .ease(TweenEquations.easeOutQuad).start(manager);
    }

    /**
     * The tween advances only inside this branch, so once alpha reaches 0 neither the tween nor
     * the overlay runs again until prepareTransition. GL blending is enabled only for this draw,
     * so the alpha shows. With easeOutQuad, the alpha falls fastest at the start of the 1.6
     * seconds.
     */
    private void drawTransition(float delta) {
        if (alpha.getVal() > 0) {
            manager.update(delta);
            Gdx.gl.glEnable(GL20.GL_BLEND);
            Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.setColor(transitionColor.r, transitionColor.g,
                    transitionColor.b, alpha.getVal());
            shapeRenderer.rect(0, 0, 136, 300);
            shapeRenderer.end();
            Gdx.gl.glDisable(GL20.GL_BLEND);
        }
    }

    /**
     * Each button draws itself into the open main batch.
     */
    private void drawMenuUI() {
        for (PlayButton button : menuButtons) {
            button.draw(batch);
        }
    }

    /**
     * Only a default locale that prints exactly "ru_RU" gets the Russian sprites; every other
     * locale, including "ru" with no country, gets English. The other localized draws use the same
     * test.
     */
    private void drawMenuExit() {
        if (Locale.getDefault().toString().equals("ru_RU")) {
            batch.draw(exitConfirmRu, midX - 48, midY - 50,
                    96, 10);
        } else {
            batch.draw(exitConfirm, midX - 48, midY - 50,
                    96, 10);
        }
        for (ExitButton button : exitButtons) {
            button.draw(batch);
        }
        for (CancelExitButton button : cancelExitButtons) {
            button.draw(batch);
        }
    }

    /**
     * Called on every frame of the game-over and high-score states. With a non-empty leader string
     * and a successful lookup, it shows either the name prompt or the full board with leaders.
     * Otherwise it shows the board with a no-network icon and no leaders.
     */
    private void drawScoreboard(TextField textField, Stage stage, InputHandler inputHandler) {

        if((!ResourseLoader.getLeaders().equals("")) && isInternetAvailable()) {
            String s = ResourseLoader.getLeaders();

            // Keeps the inner text, turns the record separator "}, {" into ";" and drops spaces.
            // For example, [{scores=9, name=a}, {scores=7, name=b}, {scores=5, name=c}] becomes
            // scores=9,name=a;scores=7,name=b;scores=5,name=c. At least three records are needed,
            // or leaders[2] throws ArrayIndexOutOfBoundsException.
            s = s.substring(2);
            s = s.substring(0, s.length() - 2);
            s = s.replace("}, {", ";");
            s = s.replace("[{", "");
            s = s.replace("}]", "");
            s = s.replace(" ", "");

            String[] leaders = s.split(";");

            System.out.println("s = " + s);
            System.out.println("s = " + (leaders[2].split(",")[0].split("=")[0]));
            System.out.println("s = " + "leader3_name = " + (leaders[2].split(",")[1].split("=")[1]));
            System.out.println("s = " + "leader3_scores = " + (leaders[2].split(",")[0].split("=")[1]));

            // The field order is detected from the first key of the third record and applied to
            // all three records. If that key is neither scores nor name, the leader fields keep
            // their old values.
            if(leaders[2].split(",")[0].split("=")[0].equals("scores")) {
                leader1_name = leaders[0].split(",")[1].split("=")[1];
                leader1_scores = leaders[0].split(",")[0].split("=")[1];
                leader2_name = leaders[1].split(",")[1].split("=")[1];
                leader2_scores = leaders[1].split(",")[0].split("=")[1];
                leader3_name = leaders[2].split(",")[1].split("=")[1];
                leader3_scores = leaders[2].split(",")[0].split("=")[1];
            } else if(leaders[2].split(",")[0].split("=")[0].equals("name")) {
                leader1_name = leaders[0].split(",")[0].split("=")[1];
                leader1_scores = leaders[0].split(",")[1].split("=")[1];
                leader2_name = leaders[1].split(",")[0].split("=")[1];
                leader2_scores = leaders[1].split(",")[1].split("=")[1];
                leader3_name = leaders[2].split(",")[0].split("=")[1];
                leader3_scores = leaders[2].split(",")[1].split("=")[1];
            }

            System.out.println("s = " + "leader3_name = " + leader3_name);
            System.out.println("s = " + "leader3_scores = " + leader3_scores);

            // The prompt shows while no name has been entered and the player's score is at least
            // the third leader's score; for example, 10 against a third place of 10 qualifies.
            if (!nameEntered && Integer.parseInt(leader3_scores) <= world.getScore()){
                drawNameEnter();

                // The main batch is ended around stage.draw() so the stage's own drawing does not
                // interleave with it, then restarted because render() keeps drawing afterwards.
                batch.end();
                stage.draw();
                batch.begin();

                // Keys now go to the stage, which feeds the text field; the else path below hands
                // input back to the InputHandler once the prompt closes.
                Gdx.input.setInputProcessor(stage);

                // Opens the on-screen keyboard on every frame while the prompt shows.
                textField.getOnscreenKeyboard().show(true);

                // This listener is installed again on every frame while the prompt shows, so only
                // the latest one is active. Pressing Enter ('\r' or '\n') submits. Empty text
                // saves nothing but still sets nameEntered, which closes the prompt.
                textField.setTextFieldListener(new TextField.TextFieldListener() {
                    @Override
                    public void keyTyped(TextField textField, char key) {
                        if (key == '\r' || key == '\n') {
                            System.out.println("textfield = " + textField.getText());
                            if (!textField.getText().equals("")) {
                                // The new entry's rank comes from the current leader scores, and a
                                // tie ranks at that place. With leaders at 30, 20 and 10 and a
                                // score of 25, the second branch saves 25 as second, moves 20 to
                                // third, and overwrites the local third-place fields that held 10.
                                if (Integer.parseInt(leader3_scores) <= GameRender.this.world.getScore()
                                        && GameRender.this.world.getScore() < Integer.parseInt(leader2_scores)) {
                                    game.addHighScore.setThirdLeader(textField.getText(), world.getScore());
                                    leader3_name = textField.getText();
                                    leader3_scores = String.valueOf(world.getScore());
                                } else if(Integer.parseInt(leader2_scores) <= GameRender.this.world.getScore() &&
                                        GameRender.this.world.getScore() < Integer.parseInt(leader1_scores)) {
                                    game.addHighScore.setSecondLeader(textField.getText(), world.getScore());

                                    game.addHighScore.setThirdLeader(leader2_name, Integer.parseInt(leader2_scores));
                                    leader3_name = leader2_name;
                                    leader3_scores = leader2_scores;

                                    leader2_name = textField.getText();
                                    leader2_scores = String.valueOf(world.getScore());
                                } else if(Integer.parseInt(leader1_scores) <= GameRender.this.world.getScore()) {
                                    game.addHighScore.setFirstLeader(textField.getText(), world.getScore());

                                    game.addHighScore.setSecondLeader(leader1_name, Integer.parseInt(leader1_scores));

                                    game.addHighScore.setThirdLeader(leader2_name, Integer.parseInt(leader2_scores));
                                    leader3_name = leader2_name;
                                    leader3_scores = leader2_scores;

                                    leader2_name = leader1_name;
                                    leader2_scores = leader1_scores;
                                    leader1_name = textField.getText();
                                    leader1_scores = String.valueOf(world.getScore());
                                }
                            }
                            nameEntered = true;
                        }
                    }
                });
            } else {
                // leadersParsed makes the leaderboard fetch and parse run once per game-over.
                // render() clears it again while the game is running.
                if(!leadersParsed) {
                    // Asks addHighScore for the leaders, then reads ResourseLoader's string on the
                    // same frame. This parse always takes the name from the first field and the
                    // score from the second.
                    game.addHighScore.getLeaders();
                    leadersRequested = true;

                    String refreshed = ResourseLoader.getLeaders();

                    refreshed = refreshed.substring(2);
                    refreshed = refreshed.substring(0, refreshed.length() - 2);
                    refreshed = refreshed.replace("}, {", ";");
                    refreshed = refreshed.replace("[{", "");
                    refreshed = refreshed.replace("}]", "");
                    refreshed = refreshed.replace(" ", "");

                    String[] refreshedLeaders = refreshed.split(";");

                    leader1_name = refreshedLeaders[0].split(",")[0].split("=")[1];
                    leader1_scores = refreshedLeaders[0].split(",")[1].split("=")[1];
                    leader2_name = refreshedLeaders[1].split(",")[0].split("=")[1];
                    leader2_scores = refreshedLeaders[1].split(",")[1].split("=")[1];
                    leader3_name = refreshedLeaders[2].split(",")[0].split("=")[1];
                    leader3_scores = refreshedLeaders[2].split(",")[1].split("=")[1];

                    leadersParsed = true;
                }
                // Reset on every frame so the buttons work after the prompt moved input to the
                // stage.
                Gdx.input.setInputProcessor(inputHandler);
                drawRetry();
                if (Locale.getDefault().toString().equals("ru_RU")) {
                    batch.draw(scoreBoardRu, 12, midY - 55, 115, 95);
                } else {
                    batch.draw(scoreBoard, 12, midY - 55, 115, 95);
                }
                // Empty stars are always drawn, and filled ones cover them above 2, 17 and 50
                // points; for example, 20 points fills the first two.
                batch.draw(star1Off, 38, midY - 35, 20, 13);
                batch.draw(star2Off, 60, midY - 35, 23, 14);
                batch.draw(star3Off, 82, midY - 35, 20, 13);
                if (world.getScore() > 2) {
                    batch.draw(star1On, 38, midY - 35, 20, 13);
                }
                if (world.getScore() > 17) {
                    batch.draw(star2On, 60, midY - 35, 23, 14);
                }
                if (world.getScore() > 50) {
                    batch.draw(star3On, 82, midY - 35, 20, 13);
                }
                // Roughly right-aligns the score: each digit moves it 2 units left, so 125 starts
                // at 84.
                int length = ("" + world.getScore()).length();
                ResourseLoader.font.draw(batch, "" + world.getScore(),
                        90 - length * 2, midY - 11);
                batch.draw(gold, 35, midY + 5, 6, 6);
                batch.draw(silver, 35, midY + 12, 6, 6);
                batch.draw(bronze, 35, midY + 19, 6, 6);
                // The smaller scale stays on the shared font after this call, and nothing in this
                // class resets it, so later font draws use it as well. The negative y scale flips
                // text for the y-down camera.
                ResourseLoader.font.getData().setScale(.17f, -.17f);
                ResourseLoader.font.draw(batch, "" + leader1_name,
                        50, midY + 5);
                // Leader scores are right-aligned near x 100, 2 units per digit.
                int length_1_1 = ("" + leader1_scores).length();
                ResourseLoader.font.draw(batch, "" + leader1_scores,
                        100 - length_1_1 * 2, midY + 5);

                ResourseLoader.font.draw(batch, "" + leader2_name,
                        50, midY + 12);
                int length_2_1 = ("" + leader2_scores).length();
                ResourseLoader.font.draw(batch, "" + leader2_scores,
                        100 - length_2_1 * 2, midY + 12);

                ResourseLoader.font.draw(batch, "" + leader3_name,
                        50, midY + 19);
                int length_3_1 = ("" + leader3_scores).length();
                ResourseLoader.font.draw(batch, "" + leader3_scores,
                        100 - length_3_1 * 2, midY + 19);
            }
        } else {
            // Shown when the leader string is empty or the lookup fails; it uses the same board
            // and star thresholds but no leader rows.
            drawRetry();
            if (Locale.getDefault().toString().equals("ru_RU")) {
                batch.draw(scoreBoardRu, 12, midY - 55, 115, 95);
            } else {
                batch.draw(scoreBoard, 12, midY - 55, 115, 95);
            }
            batch.draw(star1Off, 38, midY - 35, 20, 13);
            batch.draw(star2Off, 60, midY - 35, 23, 14);
            batch.draw(star3Off, 82, midY - 35, 20, 13);
            if (world.getScore() > 2) {
                batch.draw(star1On, 38, midY - 35, 20, 13);
            }
            if (world.getScore() > 17) {
                batch.draw(star2On, 60, midY - 35, 23, 14);
            }
            if (world.getScore() > 50) {
                batch.draw(star3On, 82, midY - 35, 20, 13);
            }
            // Takes the place of the leader rows.
            batch.draw(noNetwork, 60, midY + 5, 20, 15);

            int length = ("" + world.getScore()).length();
            ResourseLoader.font.draw(batch, "" + world.getScore(),
                    90 - length * 2, midY - 11);
        }
    }

    /**
     * Looks up a host name on every call, and drawScoreboard calls it on every frame while the
     * board shows. The result is true whenever the lookup returns, because an InetAddress never
     * equals a String. Any exception, such as an unknown host, gives false.
     */
    public boolean isInternetAvailable() {
        boolean inetIsReachable = false;
        try {
            InetAddress ipAddr =
                    InetAddress.getByName("google.com");
            inetIsReachable = !ipAddr.equals("");
        } catch (Exception e) {
        }
        return inetIsReachable;

    }

    /**
     * Uses the same "ru_RU" test as drawMenuExit.
     */
    private void drawRetry() {
        if (Locale.getDefault().toString().equals("ru_RU")) {
            batch.draw(retryRu, 36, midY + 40, 68, 10);
        } else {
            batch.draw(retry, 36, midY + 40, 68, 10);
        }
    }

    /**
     * Both variants are centred on x 70: 25 plus 90/2, and 36 plus 68/2.
     */
    private void drawReady() {
        if (Locale.getDefault().toString().equals("ru_RU")) {
            batch.draw(readyRu, 25, midY - 60, 90, 20);
        } else {
            batch.draw(ready, 36, midY - 50, 68, 10);
        }
    }

    /**
     * Draws the score at the top right, right-aligned by 3 units per digit: 7 starts at 117 and 42
     * at 114.
     */
    private void drawScore() {

        int length = ("" + world.getScore()).length();
        ResourseLoader.font.draw(batch, "" + world.getScore(),
                120 - length * 3, midY - 63);
    }

    /**
     * Uses the scoreboard's frame, 115 by 95 at x 12, so the prompt takes the board's place.
     */
    private void drawNameEnter() {
        if (Locale.getDefault().toString().equals("ru_RU")) {
            batch.draw(nameEnterRu, 12, midY - 55, 115, 95);
        } else {
            batch.draw(nameEnter, 12, midY - 55, 115, 95);
        }
    }

    /**
     * Menu pose at a fixed x of 17.5 and the shark's y minus 30, without the halving used in
     * drawShark.
     */
    private void drawFlyCentered(float runTime) {
        batch.draw(ResourseLoader.sharkAnimation.getKeyFrame(runTime, true),
                17.5f, myShark.getY() - 30, myShark.getWidth() / 2.0f,
                myShark.getHeight() / 2.0f, myShark.getWidth(), myShark.getHeight(),
                1, 1, myShark.getRotation());
    }

    /**
     * Draws one icon per happy fish from x 9 in steps of 13, so 3 fish sit at 9, 22 and 35, and
     * the 16-wide icons overlap by 3 units. At 3, character() ends the game.
     */
    private void drawHappyFish(int quantity) {
        int x;
        if (quantity != 0) {
            x = 9;
            for (int i = 0; i < quantity; i++) {
                batch.draw(happyFish, x, midY - 64, 16, 9);
                x += 13;
            }
        }
    }

    /**
     * Draws with batchBlood so its alpha does not tint the main batch. The main batch is ended
     * here and restarted at the end, so render() can close it normally.
     */
    private void drawBlood() {
        // While web1 is within 100 units of the shark, bloodFade falls by 0.001 per frame.
        if (web1.getX() < myShark.getX() + 100) bloodFade -= 0.001;
        Color color = batchBlood.getColor();
        // On the first frame of a splash, the position is captured from the shark (x as is, y
        // halved), and the alpha and fade are reset to 1, which undoes the decrement just above.
        if (!blooded) {
            bloodX = myShark.getX();
            bloodY = myShark.getY() / 2;
            color.a = 1f;
            bloodFade = 1f;
            blooded = true;
        }
        float oldAlpha = color.a;

        batch.end();
        batchBlood.begin();

        System.out.println("showBlood bloodFade = " + bloodFade);
        System.out.println("showBlood color.a = " + color.a);
        // When web1 is more than 100 past the shark, the alpha holds, so the fade runs only while
        // web1 is near; at exactly 100 the fade still applies.
        if (web1.getX() > myShark.getX() + 100) {
            color.a = oldAlpha;
        } else {
            // The alpha is multiplied by bloodFade each frame, so the fade compounds. For example,
            // 1 becomes 0.999, then 0.999 x 0.998, which is about 0.997.
            color.a = oldAlpha * bloodFade; // adjust alpha
        }
        // The splash ends only when the alpha is exactly 0; clearing blooded makes the next splash
        // capture a fresh position.
        if (color.a == 0) {
            showBlood = false;
            blooded = false;
        }
        batchBlood.setColor(color);
        // Always uses the animation frame at time 1, drawn 40 by 25.
        batchBlood.draw(ResourseLoader.bloodAnimation.getKeyFrame(1, true), bloodX, bloodY, 40, 25);
        batchBlood.end();
        batch.begin();
    }


}
