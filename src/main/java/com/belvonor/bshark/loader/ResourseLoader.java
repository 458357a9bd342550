/*
 * Loads every texture region, animation, sound, music track and font the game draws or plays into
 * public static fields, and wraps a preferences store for saved scores and a leaders string.
 * load() must run first: it opens the texture atlas, cuts Sprites from it, builds Animations from
 * arrays of those Sprites, loads audio and fonts, and seeds missing score keys. The setters and
 * getters then read and write the same preferences object, and dispose() releases the atlas, audio
 * and fonts that load() created. All state is class-level, so every caller shares one set of
 * assets and one preferences handle.
 */
package com.belvonor.bshark.loader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Holds no instance state; every member is static, so callers read fields directly, e.g.
 * ResourseLoader.fishAnimation, once load() has filled them. Until then every field below is null.
 */
public class ResourseLoader {

    /**
     * logo1 to logo8 are the eight frames of logoAnimation in numeric order; load() flips each one
     * back vertically after taking it from the atlas.
     */
    public static Sprite logo1;
    public static Sprite logo2;
    public static Sprite logo3;
    public static Sprite logo4;
    public static Sprite logo5;
    public static Sprite logo6;
    public static Sprite logo7;
    public static Sprite logo8;

    /**
     * Taken from the atlas region of the same name and, like the logo frames, flipped back
     * vertically in load().
     */
    public static Sprite logoStudio61;

    /**
     * Built from the atlas regions "buttonOff" and "buttonOn", so the field names do not match the
     * region names a maintainer would search for in the pack file.
     */
    public static Sprite playButtonUp;
    public static Sprite playButtonDown;
    /**
     * ready comes from the region "tapToFly" and scoreboard from "wood"; each has a matching field
     * ending in Ru cut from a region with the same suffix.
     */
    public static Sprite ready;
    public static Sprite readyRu;
    public static Sprite retry;
    public static Sprite retryRu;
    public static Sprite gameOver;
    public static Sprite scoreboard;
    public static Sprite scoreboardRu;
    /**
     * Each star has an On and an Off Sprite taken from separate regions; the game picks between
     * them, as no code here links the pairs.
     */
    public static Sprite star1On;
    public static Sprite star2On;
    public static Sprite star3On;
    public static Sprite star1Off;
    public static Sprite star2Off;
    public static Sprite star3Off;
    public static Sprite highScore;

    public static Sprite exitButton;

    /**
     * exitConfirm and exitConfirmRu come from regions of the same names, while exitCancel comes
     * from the region "exitNoButton".
     */
    public static Sprite exitConfirm;
    public static Sprite exitConfirmRu;
    public static Sprite exitCancel;

    /**
     * shark1 to shark9, in order, are the frames of eatAnimation; shark1 and shark2 are also the
     * two frames of sharkAnimation, so both animations hold references to the same Sprite objects.
     */
    public static Sprite shark1;
    public static Sprite shark2;
    public static Sprite shark3;
    public static Sprite shark4;
    public static Sprite shark5;
    public static Sprite shark6;
    public static Sprite shark7;
    public static Sprite shark8;
    public static Sprite shark9;
    public static Sprite shark10;
    public static Sprite shark11;
    public static Sprite shark12;
    public static Sprite shark13;
    public static Sprite shark14;
    public static Sprite shark15;
    public static Sprite shark16;
    public static Sprite shark17;
    public static Sprite shark18;

    /**
     * The eight frames of urchinAnimation, looped in numeric order.
     */
    public static Sprite urchin1;
    public static Sprite urchin2;
    public static Sprite urchin3;
    public static Sprite urchin4;
    public static Sprite urchin5;
    public static Sprite urchin6;
    public static Sprite urchin7;
    public static Sprite urchin8;

    /**
     * backgroundTop2 is cut from the region "grass"; the other four use regions named like their
     * fields.
     */
    public static Sprite background;
    public static Sprite backgroundSec;
    public static Sprite backgroundTop1;
    public static Sprite backgroundTop2;
    public static Sprite bottom;

    public static Sprite happyFish;

    /**
     * fish1 to fish20 are the frames of fishAnimation; the array in load() lists them by number,
     * so the order in which load() assigns them does not change playback.
     */
    public static Sprite fish1;
    public static Sprite fish2;
    public static Sprite fish3;
    public static Sprite fish4;
    public static Sprite fish5;
    public static Sprite fish6;
    public static Sprite fish7;
    public static Sprite fish8;
    public static Sprite fish9;
    public static Sprite fish10;
    public static Sprite fish11;
    public static Sprite fish12;
    public static Sprite fish13;
    public static Sprite fish14;
    public static Sprite fish15;
    public static Sprite fish16;
    public static Sprite fish17;
    public static Sprite fish18;
    public static Sprite fish19;
    public static Sprite fish20;

    /**
     * fish31 to fish46 are the sixteen frames of fish2Animation.
     */
    public static Sprite fish31;
    public static Sprite fish32;
    public static Sprite fish33;
    public static Sprite fish34;
    public static Sprite fish35;
    public static Sprite fish36;
    public static Sprite fish37;
    public static Sprite fish38;
    public static Sprite fish39;
    public static Sprite fish40;
    public static Sprite fish41;
    public static Sprite fish42;
    public static Sprite fish43;
    public static Sprite fish44;
    public static Sprite fish45;
    public static Sprite fish46;

    /**
     * fish111 to fish116 feed fish101Animation; the three blocks below feed fish102Animation,
     * fish103Animation and fish104Animation in the same way.
     */
    public static Sprite fish111;
    public static Sprite fish112;
    public static Sprite fish113;
    public static Sprite fish114;
    public static Sprite fish115;
    public static Sprite fish116;

    public static Sprite fish201;
    public static Sprite fish202;
    public static Sprite fish203;
    public static Sprite fish204;
    public static Sprite fish205;
    public static Sprite fish206;
    public static Sprite fish207;
    public static Sprite fish208;
    public static Sprite fish209;
    public static Sprite fish210;
    public static Sprite fish211;
    public static Sprite fish212;

    public static Sprite fish301;
    public static Sprite fish302;
    public static Sprite fish303;
    public static Sprite fish304;
    public static Sprite fish305;
    public static Sprite fish306;
    public static Sprite fish307;
    public static Sprite fish308;
    public static Sprite fish309;
    public static Sprite fish310;
    public static Sprite fish311;
    public static Sprite fish312;

    public static Sprite fish401;
    public static Sprite fish402;
    public static Sprite fish403;
    public static Sprite fish404;
    public static Sprite fish405;
    public static Sprite fish406;
    public static Sprite fish407;
    public static Sprite fish408;
    public static Sprite fish409;

    /**
     * Frames of fish3Animation: fishgif2 is the first frame, followed by fishgif22 to fishgif36.
     */
    public static Sprite fishgif2;
    public static Sprite fishgif22;
    public static Sprite fishgif23;
    public static Sprite fishgif24;
    public static Sprite fishgif25;
    public static Sprite fishgif26;
    public static Sprite fishgif27;
    public static Sprite fishgif28;
    public static Sprite fishgif29;
    public static Sprite fishgif30;
    public static Sprite fishgif31;
    public static Sprite fishgif32;
    public static Sprite fishgif33;
    public static Sprite fishgif34;
    public static Sprite fishgif35;
    public static Sprite fishgif36;

    /**
     * The twenty frames of scaryFishAnimation, numbered in playback order.
     */
    public static Sprite scaryFish1;
    public static Sprite scaryFish2;
    public static Sprite scaryFish3;
    public static Sprite scaryFish4;
    public static Sprite scaryFish5;
    public static Sprite scaryFish6;
    public static Sprite scaryFish7;
    public static Sprite scaryFish8;
    public static Sprite scaryFish9;
    public static Sprite scaryFish10;
    public static Sprite scaryFish11;
    public static Sprite scaryFish12;
    public static Sprite scaryFish13;
    public static Sprite scaryFish14;
    public static Sprite scaryFish15;
    public static Sprite scaryFish16;
    public static Sprite scaryFish17;
    public static Sprite scaryFish18;
    public static Sprite scaryFish19;
    public static Sprite scaryFish20;

    /**
     * The eight frames of diverAnimation.
     */
    public static Sprite diver1;
    public static Sprite diver2;
    public static Sprite diver3;
    public static Sprite diver4;
    public static Sprite diver5;
    public static Sprite diver6;
    public static Sprite diver7;
    public static Sprite diver8;

    /**
     * Fields use a lowercase b while the atlas regions are named "diverBreak1" to "diverBreak6";
     * diverbreak5 and diverbreak6 form diverBreakAnimation.
     */
    public static Sprite diverbreak1;
    public static Sprite diverbreak2;
    public static Sprite diverbreak3;
    public static Sprite diverbreak4;
    public static Sprite diverbreak5;
    public static Sprite diverbreak6;

    /**
     * plant1 plus plant11 to plant16 make plant1Animation, plant21 to plant24 make
     * plant2Animation, and plant41 to plant44 make plant3Animation; the rest are single Sprites.
     */
    public static Sprite plant1;
    public static Sprite plant11;
    public static Sprite plant12;
    public static Sprite plant13;
    public static Sprite plant14;
    public static Sprite plant15;
    public static Sprite plant16;
    public static Sprite plant21;
    public static Sprite plant22;
    public static Sprite plant23;
    public static Sprite plant24;
    public static Sprite plant31;
    public static Sprite plant41;
    public static Sprite plant42;
    public static Sprite plant43;
    public static Sprite plant44;
    public static Sprite plant51;
    public static Sprite plant61;
    public static Sprite plant71;
    public static Sprite plant81;
    public static Sprite plant91;
    public static Sprite plant101;
    public static Sprite plant201;
    public static Sprite plant301;
    public static Sprite plant501;

    /**
     * fish51 to fish54, fish61 to fish64, fish71 to fish713 and fish81 to fish84 are the frames of
     * fish5Animation through fish8Animation respectively.
     */
    public static Sprite fish51;
    public static Sprite fish52;
    public static Sprite fish53;
    public static Sprite fish54;

    public static Sprite fish61;
    public static Sprite fish62;
    public static Sprite fish63;
    public static Sprite fish64;

    public static Sprite fish71;
    public static Sprite fish72;
    public static Sprite fish73;
    public static Sprite fish74;
    public static Sprite fish75;
    public static Sprite fish76;
    public static Sprite fish77;
    public static Sprite fish78;
    public static Sprite fish79;
    /**
     * fish710 to fish713 continue the fish7 sequence after fish79, as the tenth to thirteenth
     * frames, and are not part of a separate set.
     */
    public static Sprite fish710;
    public static Sprite fish711;
    public static Sprite fish712;
    public static Sprite fish713;

    public static Sprite fish81;
    public static Sprite fish82;
    public static Sprite fish83;
    public static Sprite fish84;

    /**
     * The nine frames of crabAnimation.
     */
    public static Sprite crab1;
    public static Sprite crab2;
    public static Sprite crab3;
    public static Sprite crab4;
    public static Sprite crab5;
    public static Sprite crab6;
    public static Sprite crab7;
    public static Sprite crab8;
    public static Sprite crab9;

    public static Sprite bubble1;
    public static Sprite drop1;

    public static Sprite gold;
    public static Sprite silver;
    public static Sprite bronze;

    public static Sprite addOne;
    public static Sprite addTwo;
    public static Sprite minusTwo;
    public static Sprite nameEnter;
    public static Sprite nameEnterRu;

    public static Sprite noNetwork;

    /**
     * The three frames of bloodAnimation, shown once in order.
     */
    public static Sprite blood1;
    public static Sprite blood2;
    public static Sprite blood3;

    /**
     * Each Animation is built in load() from an array of the Sprites above with a fixed frame time
     * in seconds and a play mode; a caller picks the frame for its own elapsed time with
     * getKeyFrame.
     */
    public static Animation sharkAnimation;
    public static Animation bloodAnimation;
    public static Animation fishAnimation;
    public static Animation fish2Animation;
    public static Animation fish3Animation;
    public static Animation fish5Animation;
    public static Animation fish6Animation;
    public static Animation fish7Animation;
    public static Animation fish8Animation;
    public static Animation crabAnimation;
    public static Animation scaryFishAnimation;
    public static Animation eatAnimation;
    public static Animation diverAnimation;
    public static Animation diverBreakAnimation;
    public static Animation plant1Animation;
    public static Animation plant2Animation;
    public static Animation plant3Animation;
    public static Animation logoAnimation;

    public static Animation fish101Animation;
    public static Animation fish102Animation;
    public static Animation fish103Animation;
    public static Animation fish104Animation;

    public static Animation logoStudioAnimation;
    public static Animation urchinAnimation;

    /**
     * The four Sound effects are loaded whole into memory, while fly is a Music object that libGDX
     * streams from its file, which suits a longer looping track.
     */
    public static Sound dead;
    public static Sound flap;
    public static Sound coin;
    public static Sound fall;
    public static Music fly;

    /**
     * All three fonts are scaled in load() with a negative y factor so their glyphs match the
     * flipped atlas regions.
     */
    public static BitmapFont font;
    public static BitmapFont shadow;
    public static BitmapFont whiteFont;

    /**
     * Both are assigned only in load() and stay private, so scores go through the accessors below
     * and the atlas is released only through dispose().
     */
    private static Preferences preferences;
    private static TextureAtlas atlas;

    /**
     * Must run once after the libGDX application has started, on the rendering thread, because
     * Gdx.files, Gdx.audio and Gdx.app come from the backend and textures need a live GL context.
     * The order matters: each Animation array copies the current field values, so a Sprite field
     * has to be assigned before the array that lists it is built, or the array would hold null.
     */
    public static void load() {

        // The second argument tells the atlas to flip every region vertically, and together with
        // the negative font scales below this suits drawing with y growing downwards.
        atlas = new TextureAtlas(Gdx.files.internal("texture/ghost.pack"),true);

        logo1 = new Sprite(atlas.findRegion("logo1"));
        logo2 = new Sprite(atlas.findRegion("logo2"));
        logo3 = new Sprite(atlas.findRegion("logo3"));
        logo4 = new Sprite(atlas.findRegion("logo4"));
        logo5 = new Sprite(atlas.findRegion("logo5"));
        logo6 = new Sprite(atlas.findRegion("logo6"));
        logo7 = new Sprite(atlas.findRegion("logo7"));
        logo8 = new Sprite(atlas.findRegion("logo8"));

        // Sprite.flip toggles the current flip state, so flipping these regions a second time
        // returns them to the orientation stored in the image, while every other Sprite keeps the
        // atlas flip. The calls come before logoAnimation is built, but because the array holds
        // the same objects, a later flip would change those frames as well.
        logo1.flip(false,true);
        logo2.flip(false,true);
        logo3.flip(false,true);
        logo4.flip(false,true);
        logo5.flip(false,true);
        logo6.flip(false,true);
        logo7.flip(false,true);
        logo8.flip(false,true);

        logoStudio61 = new Sprite(atlas.findRegion("logoStudio61"));
        logoStudio61.flip(false,true);

        // Each Sprite created from a region shares the atlas texture; it stores its own position,
        // scale and colour, so moving one Sprite does not move another cut from the same region.
        playButtonUp = new Sprite(atlas.findRegion("buttonOff"));
        playButtonDown = new Sprite(atlas.findRegion("buttonOn"));
        ready = new Sprite(atlas.findRegion("tapToFly"));
        readyRu = new Sprite(atlas.findRegion("tapToFlyRu"));
        retry = new Sprite(atlas.findRegion("retry"));
        retryRu = new Sprite(atlas.findRegion("retryRu"));
        gameOver = new Sprite(atlas.findRegion("gameOver"));
        scoreboard = new Sprite(atlas.findRegion("wood"));
        scoreboardRu = new Sprite(atlas.findRegion("woodRu"));

        star1On = new Sprite(atlas.findRegion("star1On"));
        star2On = new Sprite(atlas.findRegion("star2On"));
        star3On = new Sprite(atlas.findRegion("star3On"));
        star1Off = new Sprite(atlas.findRegion("star1Off"));
        star2Off = new Sprite(atlas.findRegion("star2Off"));
        star3Off = new Sprite(atlas.findRegion("star3Off"));
        highScore = new Sprite(atlas.findRegion("highScore"));
        exitConfirm = new Sprite(atlas.findRegion("exitConfirm"));

        exitConfirm = new Sprite(atlas.findRegion("exitConfirm"));
        exitConfirmRu = new Sprite(atlas.findRegion("exitConfirmRu"));
        exitCancel = new Sprite(atlas.findRegion("exitNoButton"));

        // Background layers and the bottom strip are single Sprites with no animation.
        background = new Sprite(atlas.findRegion("background"));
        backgroundSec = new Sprite(atlas.findRegion("backgroundSec"));
        backgroundTop1 = new Sprite(atlas.findRegion("backgroundTop1"));
        backgroundTop2 = new Sprite(atlas.findRegion("grass"));
        bottom = new Sprite(atlas.findRegion("bottom"));

        shark1 = new Sprite(atlas.findRegion("shark1"));
        shark2 = new Sprite(atlas.findRegion("shark2"));
        shark3 = new Sprite(atlas.findRegion("shark3"));
        shark4 = new Sprite(atlas.findRegion("shark4"));
        shark5 = new Sprite(atlas.findRegion("shark5"));
        shark6 = new Sprite(atlas.findRegion("shark6"));
        shark7 = new Sprite(atlas.findRegion("shark7"));
        shark8 = new Sprite(atlas.findRegion("shark8"));
        shark9 = new Sprite(atlas.findRegion("shark9"));
        shark10 = new Sprite(atlas.findRegion("shark10"));
        shark11 = new Sprite(atlas.findRegion("shark11"));
        shark12 = new Sprite(atlas.findRegion("shark12"));
        shark13 = new Sprite(atlas.findRegion("shark13"));
        shark14 = new Sprite(atlas.findRegion("shark14"));
        shark15 = new Sprite(atlas.findRegion("shark15"));
        shark16 = new Sprite(atlas.findRegion("shark16"));
        shark17 = new Sprite(atlas.findRegion("shark17"));
        shark18 = new Sprite(atlas.findRegion("shark18"));

        // fish5 to fish8 are assigned before fish3 and fish4; this only affects load order, as the
        // fishFirst array below fixes the frame order.
        fish1 = new Sprite(atlas.findRegion("fish1"));
        fish2 = new Sprite(atlas.findRegion("fish2"));
        fish5 = new Sprite(atlas.findRegion("fish5"));
        fish6 = new Sprite(atlas.findRegion("fish6"));
        fish7 = new Sprite(atlas.findRegion("fish7"));
        fish8 = new Sprite(atlas.findRegion("fish8"));
        fish3 = new Sprite(atlas.findRegion("fish3"));
        fish4 = new Sprite(atlas.findRegion("fish4"));
        fish9 = new Sprite(atlas.findRegion("fish9"));
        fish10 = new Sprite(atlas.findRegion("fish10"));
        fish11 = new Sprite(atlas.findRegion("fish11"));
        fish12 = new Sprite(atlas.findRegion("fish12"));
        fish13 = new Sprite(atlas.findRegion("fish13"));
        fish14 = new Sprite(atlas.findRegion("fish14"));
        fish15 = new Sprite(atlas.findRegion("fish15"));
        fish16 = new Sprite(atlas.findRegion("fish16"));
        fish17 = new Sprite(atlas.findRegion("fish17"));
        fish18 = new Sprite(atlas.findRegion("fish18"));
        fish19 = new Sprite(atlas.findRegion("fish19"));
        fish20 = new Sprite(atlas.findRegion("fish20"));

        fish31 = new Sprite(atlas.findRegion("fish31"));
        fish32 = new Sprite(atlas.findRegion("fish32"));
        fish33 = new Sprite(atlas.findRegion("fish33"));
        fish34 = new Sprite(atlas.findRegion("fish34"));
        fish35 = new Sprite(atlas.findRegion("fish35"));
        fish36 = new Sprite(atlas.findRegion("fish36"));
        fish37 = new Sprite(atlas.findRegion("fish37"));
        fish38 = new Sprite(atlas.findRegion("fish38"));
        fish39 = new Sprite(atlas.findRegion("fish39"));
        fish40 = new Sprite(atlas.findRegion("fish40"));
        fish41 = new Sprite(atlas.findRegion("fish41"));
        fish42 = new Sprite(atlas.findRegion("fish42"));
        fish43 = new Sprite(atlas.findRegion("fish43"));
        fish44 = new Sprite(atlas.findRegion("fish44"));
        fish45 = new Sprite(atlas.findRegion("fish45"));
        fish46 = new Sprite(atlas.findRegion("fish46"));

        fish111 = new Sprite(atlas.findRegion("fish111"));
        fish112 = new Sprite(atlas.findRegion("fish112"));
        fish113 = new Sprite(atlas.findRegion("fish113"));
        fish114 = new Sprite(atlas.findRegion("fish114"));
        fish115 = new Sprite(atlas.findRegion("fish115"));
        fish116 = new Sprite(atlas.findRegion("fish116"));

        fish201 = new Sprite(atlas.findRegion("fish201"));
        fish202 = new Sprite(atlas.findRegion("fish202"));
        fish203 = new Sprite(atlas.findRegion("fish203"));
        fish204 = new Sprite(atlas.findRegion("fish204"));
        fish205 = new Sprite(atlas.findRegion("fish205"));
        fish206 = new Sprite(atlas.findRegion("fish206"));
        fish207 = new Sprite(atlas.findRegion("fish207"));
        fish208 = new Sprite(atlas.findRegion("fish208"));
        fish209 = new Sprite(atlas.findRegion("fish209"));
        fish210 = new Sprite(atlas.findRegion("fish210"));
        fish211 = new Sprite(atlas.findRegion("fish211"));
        fish212 = new Sprite(atlas.findRegion("fish212"));

        fish301 = new Sprite(atlas.findRegion("fish301"));
        fish302 = new Sprite(atlas.findRegion("fish302"));
        fish303 = new Sprite(atlas.findRegion("fish303"));
        fish304 = new Sprite(atlas.findRegion("fish304"));
        fish305 = new Sprite(atlas.findRegion("fish305"));
        fish306 = new Sprite(atlas.findRegion("fish306"));
        fish307 = new Sprite(atlas.findRegion("fish307"));
        fish308 = new Sprite(atlas.findRegion("fish308"));
        fish309 = new Sprite(atlas.findRegion("fish309"));
        fish310 = new Sprite(atlas.findRegion("fish310"));
        fish311 = new Sprite(atlas.findRegion("fish311"));
        fish312 = new Sprite(atlas.findRegion("fish312"));

        fish401 = new Sprite(atlas.findRegion("fish401"));
        fish402 = new Sprite(atlas.findRegion("fish402"));
        fish403 = new Sprite(atlas.findRegion("fish403"));
        fish404 = new Sprite(atlas.findRegion("fish404"));
        fish405 = new Sprite(atlas.findRegion("fish405"));
        fish406 = new Sprite(atlas.findRegion("fish406"));
        fish407 = new Sprite(atlas.findRegion("fish407"));
        fish408 = new Sprite(atlas.findRegion("fish408"));
        fish409 = new Sprite(atlas.findRegion("fish409"));

        urchin1 = new Sprite(atlas.findRegion("urchin1"));
        urchin2 = new Sprite(atlas.findRegion("urchin2"));
        urchin3 = new Sprite(atlas.findRegion("urchin3"));
        urchin4 = new Sprite(atlas.findRegion("urchin4"));
        urchin5 = new Sprite(atlas.findRegion("urchin5"));
        urchin6 = new Sprite(atlas.findRegion("urchin6"));
        urchin7 = new Sprite(atlas.findRegion("urchin7"));
        urchin8 = new Sprite(atlas.findRegion("urchin8"));

        fishgif2 = new Sprite(atlas.findRegion("fishgif2"));
        fishgif22 = new Sprite(atlas.findRegion("fishgif22"));
        fishgif23 = new Sprite(atlas.findRegion("fishgif23"));
        fishgif24 = new Sprite(atlas.findRegion("fishgif24"));
        fishgif25 = new Sprite(atlas.findRegion("fishgif25"));
        fishgif26 = new Sprite(atlas.findRegion("fishgif26"));
        fishgif27 = new Sprite(atlas.findRegion("fishgif27"));
        fishgif28 = new Sprite(atlas.findRegion("fishgif28"));
        fishgif29 = new Sprite(atlas.findRegion("fishgif29"));
        fishgif30 = new Sprite(atlas.findRegion("fishgif30"));
        fishgif31 = new Sprite(atlas.findRegion("fishgif31"));
        fishgif32 = new Sprite(atlas.findRegion("fishgif32"));
        fishgif33 = new Sprite(atlas.findRegion("fishgif33"));
        fishgif34 = new Sprite(atlas.findRegion("fishgif34"));
        fishgif35 = new Sprite(atlas.findRegion("fishgif35"));
        fishgif36 = new Sprite(atlas.findRegion("fishgif36"));

        // As with the fish block, the assignment order is not the playback order;
        // scaryFishAnimation lists the frames by number.
        scaryFish1 = new Sprite(atlas.findRegion("scaryFish1"));
        scaryFish2 = new Sprite(atlas.findRegion("scaryFish2"));
        scaryFish5 = new Sprite(atlas.findRegion("scaryFish5"));
        scaryFish6 = new Sprite(atlas.findRegion("scaryFish6"));
        scaryFish7 = new Sprite(atlas.findRegion("scaryFish7"));
        scaryFish8 = new Sprite(atlas.findRegion("scaryFish8"));
        scaryFish3 = new Sprite(atlas.findRegion("scaryFish3"));
        scaryFish4 = new Sprite(atlas.findRegion("scaryFish4"));
        scaryFish9 = new Sprite(atlas.findRegion("scaryFish9"));
        scaryFish10 = new Sprite(atlas.findRegion("scaryFish10"));
        scaryFish11 = new Sprite(atlas.findRegion("scaryFish11"));
        scaryFish12 = new Sprite(atlas.findRegion("scaryFish12"));
        scaryFish13 = new Sprite(atlas.findRegion("scaryFish13"));
        scaryFish14 = new Sprite(atlas.findRegion("scaryFish14"));
        scaryFish15 = new Sprite(atlas.findRegion("scaryFish15"));
        scaryFish16 = new Sprite(atlas.findRegion("scaryFish16"));
        scaryFish17 = new Sprite(atlas.findRegion("scaryFish17"));
        scaryFish18 = new Sprite(atlas.findRegion("scaryFish18"));
        scaryFish19 = new Sprite(atlas.findRegion("scaryFish19"));
        scaryFish20 = new Sprite(atlas.findRegion("scaryFish20"));

        diver1 = new Sprite(atlas.findRegion("diver1"));
        diver2 = new Sprite(atlas.findRegion("diver2"));
        diver3 = new Sprite(atlas.findRegion("diver3"));
        diver4 = new Sprite(atlas.findRegion("diver4"));
        diver5 = new Sprite(atlas.findRegion("diver5"));
        diver6 = new Sprite(atlas.findRegion("diver6"));
        diver7 = new Sprite(atlas.findRegion("diver7"));
        diver8 = new Sprite(atlas.findRegion("diver8"));

        // Region names use a capital B ("diverBreak"); the lookup must match the atlas names
        // exactly.
        diverbreak1 = new Sprite(atlas.findRegion("diverBreak1"));
        diverbreak2 = new Sprite(atlas.findRegion("diverBreak2"));
        diverbreak3 = new Sprite(atlas.findRegion("diverBreak3"));
        diverbreak4 = new Sprite(atlas.findRegion("diverBreak4"));
        diverbreak5 = new Sprite(atlas.findRegion("diverBreak5"));
        diverbreak6 = new Sprite(atlas.findRegion("diverBreak6"));

        plant1 = new Sprite(atlas.findRegion("plant1"));
        plant11 = new Sprite(atlas.findRegion("plant11"));
        plant12 = new Sprite(atlas.findRegion("plant12"));
        plant13 = new Sprite(atlas.findRegion("plant13"));
        plant14 = new Sprite(atlas.findRegion("plant14"));
        plant15 = new Sprite(atlas.findRegion("plant15"));
        plant16 = new Sprite(atlas.findRegion("plant16"));
        plant21 = new Sprite(atlas.findRegion("plant21"));
        plant22 = new Sprite(atlas.findRegion("plant22"));
        plant23 = new Sprite(atlas.findRegion("plant23"));
        plant24 = new Sprite(atlas.findRegion("plant24"));
        plant31 = new Sprite(atlas.findRegion("plant31"));
        plant41 = new Sprite(atlas.findRegion("plant41"));
        plant42 = new Sprite(atlas.findRegion("plant42"));
        plant43 = new Sprite(atlas.findRegion("plant43"));
        plant44 = new Sprite(atlas.findRegion("plant44"));
        plant51 = new Sprite(atlas.findRegion("plant51"));
        plant61 = new Sprite(atlas.findRegion("plant61"));
        plant71 = new Sprite(atlas.findRegion("plant71"));
        plant81 = new Sprite(atlas.findRegion("plant81"));
        plant91 = new Sprite(atlas.findRegion("plant91"));
        plant101 = new Sprite(atlas.findRegion("plant101"));
        plant201 = new Sprite(atlas.findRegion("plant201"));
        plant301 = new Sprite(atlas.findRegion("plant301"));
        plant501 = new Sprite(atlas.findRegion("plant501"));

        // Single Sprites, not part of any animation built here.
        bubble1 = new Sprite(atlas.findRegion("bubble1"));
        drop1 = new Sprite(atlas.findRegion("drop1"));

        fish51 = new Sprite(atlas.findRegion("fish51"));
        fish52 = new Sprite(atlas.findRegion("fish52"));
        fish53 = new Sprite(atlas.findRegion("fish53"));
        fish54 = new Sprite(atlas.findRegion("fish54"));

        fish61 = new Sprite(atlas.findRegion("fish61"));
        fish62 = new Sprite(atlas.findRegion("fish62"));
        fish63 = new Sprite(atlas.findRegion("fish63"));
        fish64 = new Sprite(atlas.findRegion("fish64"));

        fish71 = new Sprite(atlas.findRegion("fish71"));
        fish72 = new Sprite(atlas.findRegion("fish72"));
        fish73 = new Sprite(atlas.findRegion("fish73"));
        fish74 = new Sprite(atlas.findRegion("fish74"));
        fish75 = new Sprite(atlas.findRegion("fish75"));
        fish76 = new Sprite(atlas.findRegion("fish76"));
        fish77 = new Sprite(atlas.findRegion("fish77"));
        fish78 = new Sprite(atlas.findRegion("fish78"));
        fish79 = new Sprite(atlas.findRegion("fish79"));
        fish710 = new Sprite(atlas.findRegion("fish710"));
        fish711 = new Sprite(atlas.findRegion("fish711"));
        fish712 = new Sprite(atlas.findRegion("fish712"));
        fish713 = new Sprite(atlas.findRegion("fish713"));

        fish81 = new Sprite(atlas.findRegion("fish81"));
        fish82 = new Sprite(atlas.findRegion("fish82"));
        fish83 = new Sprite(atlas.findRegion("fish83"));
        fish84 = new Sprite(atlas.findRegion("fish84"));

        crab1 = new Sprite(atlas.findRegion("crab1"));
        crab2 = new Sprite(atlas.findRegion("crab2"));
        crab3 = new Sprite(atlas.findRegion("crab3"));
        crab4 = new Sprite(atlas.findRegion("crab4"));
        crab5 = new Sprite(atlas.findRegion("crab5"));
        crab6 = new Sprite(atlas.findRegion("crab6"));
        crab7 = new Sprite(atlas.findRegion("crab7"));
        crab8 = new Sprite(atlas.findRegion("crab8"));
        crab9 = new Sprite(atlas.findRegion("crab9"));

        // happyFish, the medal Sprites and the exit button are single images taken from regions of
        // the same names.
        happyFish = new Sprite(atlas.findRegion("happyFish"));

        gold = new Sprite(atlas.findRegion("gold"));
        silver = new Sprite(atlas.findRegion("silver"));
        bronze = new Sprite(atlas.findRegion("bronze"));

        exitButton = new Sprite(atlas.findRegion("exitButton"));

        // addOne, addTwo and minusTwo are plain Sprites; how the game uses them is decided outside
        // this class.
        addOne = new Sprite(atlas.findRegion("addOne"));
        addTwo = new Sprite(atlas.findRegion("addTwo"));
        minusTwo = new Sprite(atlas.findRegion("minusTwo"));

        nameEnter = new Sprite(atlas.findRegion("nameEnter"));
        nameEnterRu = new Sprite(atlas.findRegion("nameEnterRu"));
        noNetwork = new Sprite(atlas.findRegion("noNetwork"));

        // Must be assigned before the blood array below is built, since the array copies these
        // references.
        blood1 = new Sprite(atlas.findRegion("blood1"));
        blood2 = new Sprite(atlas.findRegion("blood2"));
        blood3 = new Sprite(atlas.findRegion("blood3"));

        // With two frames, LOOP_PINGPONG has a cycle of 2*2-2 = 2 frames, the same as LOOP. At
        // 0.45 s per frame, a state time of 1.0 s gives frame 1.0/0.45 = 2, and 2 mod 2 = 0, which
        // is shark1.
        TextureRegion[] shark = {shark1, shark2};
        sharkAnimation = new Animation(0.45f, shark);
        sharkAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] blood = {blood1, blood2, blood3};
        bloodAnimation = new Animation(0.45f, blood);
        // NORMAL plays once and then holds the last frame: at 1.0 s the index is 2 (blood3), and
        // at 5.0 s it is clamped to 2, still blood3.
        bloodAnimation.setPlayMode(Animation.PlayMode.NORMAL);

        TextureRegion[] fishFirst = {fish1,fish2,fish3,fish4,fish5,fish6,fish7,fish8,fish9,fish10,fish11,fish12,
                fish13,fish14,fish15,fish16,fish17,fish18,fish19,fish20};
        // LOOP_PINGPONG runs forward and back without repeating the end frames, a cycle of 20*2-2
        // = 38 frames, 5.7 s at 0.15 s each. At 3.1 s the index is 20, which is past the last
        // frame, so it maps to 20-2-(20-20) = 18, which is fish19.
        fishAnimation = new Animation(0.15f, fishFirst);
        fishAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] fishSec = {fish31,fish32,fish33,fish34,fish35,fish36,fish37,fish38,fish39,fish40,
                fish41,fish42,fish43,fish44,fish45,fish46};
        fish2Animation = new Animation(0.15f, fishSec);
        fish2Animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] fishThird = {fishgif2,fishgif22,fishgif23,fishgif24,fishgif25,fishgif26,fishgif27,fishgif28,
                fishgif29,fishgif30,fishgif31,fishgif32,fishgif33,fishgif34,fishgif35,fishgif36};
        // LOOP restarts at fishgif2 after the last frame, so the sixteen frames repeat every 2.4
        // s.
        fish3Animation = new Animation(0.15f, fishThird);
        fish3Animation.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] fishFifth = {fish51,fish52,fish53,fish54};
        // fish5Animation, fish6Animation and fish8Animation each loop four frames at 0.15 s, a 0.6
        // s cycle.
        fish5Animation = new Animation(0.15f, fishFifth);
        fish5Animation.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] fishSix = {fish61,fish62,fish63,fish64};
        fish6Animation = new Animation(0.15f, fishSix);
        fish6Animation.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] fishSeven = {fish71,fish72,fish73,fish74,fish75,fish76,fish77,fish78,fish79,fish710,fish711,
                fish712, fish713};
        // Thirteen frames at 0.15 s give a 1.95 s loop; at 2.0 s the index is 13, and 13 mod 13 =
        // 0 brings it back to fish71.
        fish7Animation = new Animation(0.15f, fishSeven);
        fish7Animation.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] fishEight = {fish81,fish82,fish83,fish84};
        fish8Animation = new Animation(0.15f, fishEight);
        fish8Animation.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] crab = {crab1,crab2,crab3,crab4,crab5,crab6,crab7,crab8,crab9};
        // Nine frames at 0.15 s loop every 1.35 s.
        crabAnimation = new Animation(0.15f, crab);
        crabAnimation.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] scaryFish = {scaryFish1,scaryFish2,scaryFish3,scaryFish4,scaryFish5,scaryFish6,scaryFish7,
                scaryFish8,scaryFish9,scaryFish10,scaryFish11,scaryFish12,scaryFish13,scaryFish14,scaryFish15,
                scaryFish16,scaryFish17,scaryFish18,scaryFish19,scaryFish20};
        // The shortest frame time after eatAnimation: the 38-frame ping-pong cycle lasts 3.8 s. At
        // 2.05 s the index is 20, which maps back to 18, scaryFish19.
        scaryFishAnimation = new Animation(0.10f, scaryFish);
        scaryFishAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] eat = {shark1,shark2,shark3,shark4,shark5,shark6,shark7,shark8,shark9};
        // These are the same Sprite objects as sharkAnimation's first two frames, played fast:
        // sixteen steps of 0.05 s give a 0.8 s cycle. At 0.52 s the index is 10, which maps to
        // 9-2-(10-9) = 6, shark7.
        eatAnimation = new Animation(0.05f, eat);
        eatAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] diver = {diver1,diver2,diver3,diver4,diver5,diver6,diver7,diver8};
        // Fourteen ping-pong steps at 0.22 s give 3.08 s per cycle; at 2.0 s the index is 9, which
        // maps to 8-2-1 = 5, diver6.
        diverAnimation = new Animation(0.22f, diver);
        diverAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] diverBreak = {diverbreak5,diverbreak6};
        diverBreakAnimation = new Animation(0.12f, diverBreak);
        // LOOP_REVERSED counts from the last frame, so playback starts on diverbreak6 at 0 s and
        // switches to diverbreak5 at 0.12 s, then alternates.
        diverBreakAnimation.setPlayMode(Animation.PlayMode.LOOP_REVERSED);

        TextureRegion[] plantFirst = {plant1,plant11,plant12,plant13,plant14,plant15,plant16};
        // Seven frames at 0.4 s loop every 2.8 s, starting from plant1.
        plant1Animation = new Animation(0.4f, plantFirst);
        plant1Animation.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] plantSec = {plant21,plant22,plant23,plant24};
        // The four frames ping-pong in six steps of 0.4 s, 2.4 s per cycle; at 1.7 s the index is
        // 4, which maps to 2, plant23. plant3Animation below uses the same timing with plant41 to
        // plant44.
        plant2Animation = new Animation(0.4f, plantSec);
        plant2Animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] plantThird = {plant41,plant42,plant43,plant44};
        plant3Animation = new Animation(0.4f, plantThird);
        plant3Animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] logo = {logo1,logo2,logo3,logo4,logo5,logo6,logo7,logo8};
        // Eight frames at 0.15 s loop every 1.2 s; at 1.3 s the index is 8, and 8 mod 8 = 0 gives
        // logo1 again.
        logoAnimation = new Animation(0.15f,logo);
        logoAnimation.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] fishOneHundred = {fish111,fish112,fish113,fish114,fish115,fish116};
        // Six frames at 0.15 s loop every 0.9 s; the two twelve-frame animations below take 1.8 s
        // and fish104Animation, with nine frames, takes 1.35 s.
        fish101Animation = new Animation(0.15f,fishOneHundred);
        fish101Animation.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] fishTwoHundred = {fish201,fish202,fish203,fish204,fish205,fish206,fish207,fish208,fish209,
                fish210,fish211,fish212};
        fish102Animation = new Animation(0.15f,fishTwoHundred);
        fish102Animation.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] fishThreeHundred = {fish301,fish302,fish303,fish304,fish305,fish306,fish307,fish308,fish309,
                fish310,fish311,fish312};
        fish103Animation = new Animation(0.15f,fishThreeHundred);
        fish103Animation.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] fishFourHundred = {fish401,fish402,fish403,fish404,fish405,fish406,fish407,fish408,fish409};
        fish104Animation = new Animation(0.15f,fishFourHundred);
        fish104Animation.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] urchin = {urchin1,urchin2,urchin3,urchin4,urchin5,urchin6,urchin7,urchin8};
        // Eight frames at 0.15 s, the same 1.2 s loop as logoAnimation.
        urchinAnimation = new Animation(0.15f,urchin);
        urchinAnimation.setPlayMode(Animation.PlayMode.LOOP);

        // Internal files are read from the packaged assets; each Sound and the Music object hold
        // native resources until dispose() releases them.
        dead = Gdx.audio.newSound(Gdx.files.internal("sounds/dead.wav"));
        flap = Gdx.audio.newSound(Gdx.files.internal("sounds/flap.wav"));
        coin = Gdx.audio.newSound(Gdx.files.internal("sounds/coin.wav"));
        fall = Gdx.audio.newSound(Gdx.files.internal("sounds/fall.wav"));
        fly = Gdx.audio.newMusic(Gdx.files.internal("sounds/fly.mp3"));

        font = new BitmapFont(Gdx.files.internal("fonts/text.fnt"));
        // Scale .2 draws glyphs at one fifth of their size in the font file, and the negative y
        // factor flips them vertically. whiteFont uses .1, so its text is half the size of font
        // and shadow.
        font.getData().setScale(.2f, -.2f);

        whiteFont = new BitmapFont(Gdx.files.internal("fonts/whitetext.fnt"));
        whiteFont.getData().setScale(.1f, -.1f);

        shadow = new BitmapFont(Gdx.files.internal("fonts/shadow.fnt"));
        shadow.getData().setScale(.2f, -.2f);

        // Opens the named preferences store; repeated calls with the same name refer to the same
        // stored data.
        preferences = Gdx.app.getPreferences("SharkGame");

        // Each key is seeded with 0 only when it is absent, so saved scores survive restarts.
        // These writes are not flushed here; they reach storage only when a later flush runs, for
        // example inside one of the setters below.
        if (!preferences.contains("highscore")) {
            preferences.putInteger("highscore", 0);
        }

        if (!preferences.contains("tempscore")) {
            preferences.putInteger("tempscore", 0);
        }

        if (!preferences.contains("1")) {
            preferences.putInteger("1", 0);
        }

    }

    /**
     * Each setter writes one key and flushes at once, so the value persists even if the app is
     * killed right after the call. All of them require load() to have set preferences first.
     */
    public static void setHighScore(int val) {
        preferences.putInteger("highscore", val);
        preferences.flush();
    }

    /**
     * Stores the value under "tempscore", separate from "highscore"; no comparison between the two
     * happens here.
     */
    public static void setTempScore(int val) {
        preferences.putInteger("tempscore", val);
        preferences.flush();
    }

    /**
     * Stores the string exactly as given under "leaders"; any format inside it is decided by the
     * callers, and load() seeds no default for this key.
     */
    public static void setLeaders(String string) {

        preferences.putString("leaders", string);
        preferences.flush();
    }

    /**
     * Because load() seeds "highscore" with 0, this returns 0 until setHighScore has stored a
     * value.
     */
    public static int getHighScore() {
        return preferences.getInteger("highscore");
    }

    /**
     * Likewise seeded with 0 by load(), so it returns 0 before the first setTempScore.
     */
    public static int getTempScore() {
        return preferences.getInteger("tempscore");
    }

    /**
     * Returns the string last passed to setLeaders; unlike the two score keys, "leaders" has no
     * default written by load().
     */
    public static String getLeaders() {
        return preferences.getString("leaders");
    }

    /**
     * The atlas owns the textures behind every Sprite and Animation field. After this call none of
     * them may be drawn, although the fields still point at them. Calling dispose before load()
     * fails, because the fields are still null.
     */
    public static void dispose() {
        // Disposing the atlas frees the textures that all Sprites and Animations share, which is
        // why no Sprite is disposed one by one.
        atlas.dispose();
        // Sounds and music are not owned by the atlas, so each must be released on its own.
        dead.dispose();
        flap.dispose();
        coin.dispose();
        fall.dispose();
        fly.dispose();
        // Each BitmapFont loaded from a file owns its own page texture, which dispose releases.
        font.dispose();
        whiteFont.dispose();
        shadow.dispose();
    }
}
