/*
 * Static state shared across the app's classes, with no methods. MainActivity fills most of it
 * during start-up and scene building, and the sprites read and change it from their touch
 * handlers.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import android.app.Activity;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.util.adt.list.FloatArrayList;
import org.andengine.util.adt.list.IFloatList;

import tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder.GameTimer;
import tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder.NotaDomain;
import tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder.RecordSprite;

public class GameResources {
    public static GameTimer gameTimer;
    public static Engine engine;
    public static RecordSprite recordSprite;
    public static Entity notesEntity;
    public static Activity activity;
    /**
     * True while the scene is mirrored; ChangeScreenSprite toggles it and MainActivity reads it to
     * mirror touch x.
     */
    public static boolean turned;
    /**
     * Camera units per screen pixel, set in MainActivity.initDisplay.
     */
    public static float WIDTH_ORAN;
    public static float HEIGHT_ORAN;
    public static float X, Y;
    public static boolean multiTouchPlay;

    /**
     * Camera-space touch points, one entry per pointer index, rebuilt on each down or move and
     * cleared on up.
     */
    public static IFloatList xFloatList = new FloatArrayList(10);
    public static IFloatList yFloatList = new FloatArrayList(10);
    public static boolean recordStarted = false;
    public static long recordCounter = 0;
    public static ArrayList<NotaDomain> liste = new ArrayList<>();
    public static int playingNote;
    public static int playingDiesNote;
    public static int index;
    public static TimerHandler playTimerHandler = null;
    public static NotaSprite[] notaSprites = new NotaSprite[11];
    public static boolean adScene;
    /**
     * Stays false until the start button is clicked; note buttons and the scene listener ignore
     * touches until then.
     */
    public static boolean canTouch = false;

}
