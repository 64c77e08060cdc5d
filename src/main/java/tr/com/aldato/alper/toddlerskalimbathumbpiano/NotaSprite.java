/*
 * A kalimba key that plays its note and, while recording is on, adds the note index and the
 * current recordCounter to GameResources.liste. In multiTouchPlay mode it ignores area touches and
 * returns false, leaving them unconsumed. Instead it scans the shared pointer lists on every
 * frame. It plays once when a pointer comes inside, and plays again only after no pointer is
 * inside.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import org.andengine.engine.Engine;
import org.andengine.input.touch.TouchEvent;

import tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder.NotaDomain;

/**
 * With multiTouchPlay, plays once each time a pointer of the touch lists enters it.
 */
public class NotaSprite extends InstrumentButtons {
    private int mNota;
    private boolean basildi = false;

    public NotaSprite(float pX, float pY, int pNote, int pSound, Engine pEngine) {
        super(pX, pY, pNote, pSound, pEngine);
        this.mNota = pNote;
    }

    /**
     * Calls super.cal rather than this.cal, so a note replayed during recording is not logged into
     * liste a second time.
     */
    public void oynat() {
        super.cal();
        bas();
    }

    @Override
    protected void cal() {
        super.cal();
        if (GameResources.recordStarted) {
            GameResources.liste.add(new NotaDomain(mNota, GameResources.recordCounter));
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (GameResources.multiTouchPlay) {
            return false;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        boolean icinde = false;
        for (int i = 0; i < GameResources.xFloatList.size(); i++) {
            float x = GameResources.xFloatList.get(i);
            float y = GameResources.yFloatList.get(i);
            // Bounds are strict: a pointer exactly on an edge counts as outside. yFloatList is
            // read at the same index as xFloatList, so it must be at least as long.
            if (x < this.getX() + this.getWidth() && x > this.getX() && y < this.getY() + this.getHeight() && y > this.getY()) {
                icinde = true;
            }
        }
        if (!icinde) {
            basildi = false;
        } else if (!basildi && GameResources.canTouch && GameResources.multiTouchPlay) {
            cal();
            bas();
            basildi = true;
        }
        super.onManagedUpdate(pSecondsElapsed);
    }
}
