/*
 * A note sprite that, once GameResources.canTouch is set, stops every note sound, plays its own
 * and flashes dark then light on each touch down. While touching is allowed, touch up is consumed
 * as well. While it is not, the sprite declines every event, so other touch areas and the scene
 * listener can see it.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import android.view.MotionEvent;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class InstrumentButtons extends Sprite {
    /**
     * Index into ResourceManager's mNoteSound, fixed at construction.
     */
    private int mSound;

    /**
     * pNote picks the texture and pSound picks the sound. The two are independent.
     */
    public InstrumentButtons(float pX, float pY, int pNote, int pSound, Engine pEngine) {
        super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[pNote], pEngine.getVertexBufferObjectManager());
        this.mSound = pSound;

    }
    public void bas(){
        // A 0.1 s fade from white to black, then a 0.1 s fade back, tints the sprite for 0.2 s in
        // all as a press flash.
        ColorModifier colorModifier0 = new ColorModifier(0.1f, Color.WHITE, Color.BLACK);
        ColorModifier colorModifier1 = new ColorModifier(0.1f, Color.BLACK, Color.WHITE);
        this.registerEntityModifier(new SequenceEntityModifier(colorModifier0, colorModifier1));
    }

    /**
     * Stops every note's sound first so only this one rings. mSound must be a valid index into
     * mNoteSound.
     */
    protected void cal(){
        for (int i = 0; i < ResourceManager.getInstance().mNoteSound.length ; i++) {
            ResourceManager.getInstance().mNoteSound[i].stop();
        }
        ResourceManager.getInstance().mNoteSound[this.mSound].play();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
            if(GameResources.canTouch){
                // Ses
                cal();
                bas();
                return true;
            }
        }
        if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP){
            if(GameResources.canTouch){
                return true;
            }
        }
        // Moves and cancels also fall through to here and return false.
        return false;
    }
}
