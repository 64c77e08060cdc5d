/*
 * A button that ends both recording and playback. It clears recordStarted, which stops GameTimer
 * and note logging, and it unregisters and forgets any running playTimerHandler.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder;

import android.app.Activity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlerskalimbathumbpiano.GameResources;

public class StopSprite extends Sprite {
    public StopSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // liste is left untouched, so the notes just recorded can still be played or saved.
            GameResources.recordStarted = false;
            // The null check allows Stop to be pressed with nothing playing. Nulling the field
            // lets a later Play press start from a clean state.
            if (GameResources.playTimerHandler != null) {
                GameResources.engine.unregisterUpdateHandler(GameResources.playTimerHandler);
                GameResources.playTimerHandler = null;
            }
            return true;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
