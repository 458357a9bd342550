package com.belvonor.bshark;

import com.belvonor.bshark.game.GameRender;
import com.belvonor.bshark.game.GameWorld;
import com.belvonor.bshark.objects.Web;
import com.belvonor.bshark.stubs.LeaderboardStandIn;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Runs GhostGame in a HeadlessApplication on a 544 x 544 screen (4 pixels a game unit), with a GL
 * that lets the real renderer run, and drives its screen frame by frame from the test's thread.
 */
public class GameHarness {
    public static final int SCALE = 4;
    public static boolean exitCalled;
    private static InputProcessor processor;

    static {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = ".prefs-tests/";
        new HeadlessApplication(new ApplicationAdapter() {
        }, config) {
            @Override
            public void exit() {
                exitCalled = true;
            }
        };
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
                new Class[]{GL20.class}, (proxy, method, args) -> {
                    if (method.getName().matches("glGet(Shader|Program)iv")
                            && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    Class<?> type = method.getReturnType();
                    return type == int.class ? 1 : type == boolean.class ? false : type == String.class ? "" : null;
                });
        Gdx.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return 136 * SCALE;
            }

            @Override
            public int getHeight() {
                return 136 * SCALE;
            }
        };
        Gdx.input = new MockInput() {
            @Override
            public void setInputProcessor(InputProcessor inputProcessor) {
                processor = inputProcessor;
            }

            @Override
            public InputProcessor getInputProcessor() {
                return processor;
            }
        };
    }

    public final GhostGame game;
    public final LeaderboardStandIn leaders = new LeaderboardStandIn();
    public int ads = 0;

    /**
     * Starts the game as a first start on this machine: nothing saved from an earlier run.
     */
    public GameHarness() {
        this(true);
    }

    public GameHarness(boolean clearSaved) {
        if (clearSaved) {
            Gdx.app.getPreferences("SharkGame").clear();
            Gdx.app.getPreferences("SharkGame").flush();
        }
        exitCalled = false;
        game = new GhostGame(leaders, () -> ads++);
        game.create();
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            game.getScreen().render(1 / 60f);
        }
    }

    public InputProcessor input() {
        return Gdx.input.getInputProcessor();
    }

    /**
     * Presses and releases at a point in game units, as the backend sends a click.
     */
    public void tap(float x, float y) {
        InputProcessor input = input();
        input.touchDown((int) (x * SCALE), (int) (y * SCALE), 0, 0);
        input.touchUp((int) (x * SCALE), (int) (y * SCALE), 0, 0);
    }

    public void type(char character) {
        input().keyTyped(character);
    }

    /**
     * Plays from the menu into a running round.
     */
    public void startRound() {
        frames(1);
        tap(68, 70);
        frames(1);
        tap(68, 70);
    }

    public GameWorld world() {
        return (GameWorld) field(game.getScreen(), "world");
    }

    public GameRender renderer() {
        return (GameRender) field(game.getScreen(), "renderer");
    }

    public Web web1() {
        return world().getMoveHandler().getWeb1();
    }

    /**
     * Picks the character that comes next, as the renderer's random pick would.
     */
    public void nextCharacter(int character) {
        setField(renderer(), "currentCharacter", character);
    }

    /**
     * Runs frames until web1 has gone by, held at the shark's mouth height when headOn, at the top
     * of the sea, away from the shark, otherwise.
     */
    public void pass(boolean headOn) {
        for (int i = 0; i < 600 && web1().getX() >= 150; i++) {
            frames(1);
        }
        for (int i = 0; i < 600 && web1().getX() < 150; i++) {
            web1().setPositionY(headOn ? world().getShark().getY() / 2 + 6 : 0);
            frames(1);
        }
    }

    public void dispose() {
        game.dispose();
    }

    public static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setField(Object target, String name, Object value) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
