/*
 * A button that replays GameResources.liste through one repeating TimerHandler, kept in
 * GameResources.playTimerHandler. Each firing plays the note at GameResources.index through its
 * NotaSprite.oynat, then sets the timer to the gap before the next note. After the last note the
 * handler removes itself. StopSprite or a new press can remove it sooner.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder;

import android.app.Activity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlerskalimbathumbpiano.GameResources;

/** The timer waits for the first note, then each time for the gap to the next. */
public class PlaySprite extends Sprite implements ITimerCallback {
    public PlaySprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            if (!GameResources.liste.isEmpty()) {
                // A press during playback drops the running timer first, so the replay restarts at
                // index 0 instead of running alongside.
                if (GameResources.playTimerHandler != null) {
                    GameResources.engine.unregisterUpdateHandler(GameResources.playTimerHandler);
                }
                GameResources.index = 0;
                // Times count in ms from the start of recording, so a first note stored at 1500
                // waits 1.5 s. The repeat flag keeps the handler registered so each firing can set
                // the next gap.
                GameResources.playTimerHandler = new TimerHandler(GameResources.liste.get(0).getZaman() / 1000f, true, this);
                GameResources.engine.registerUpdateHandler(GameResources.playTimerHandler);
            }
            return true;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        // Recording or picking a tune may change liste meanwhile.
        if (GameResources.index < GameResources.liste.size()) {
            NotaDomain nota = GameResources.liste.get(GameResources.index++);
            GameResources.playingNote = nota.getNota();
            GameResources.notaSprites[GameResources.playingNote].oynat();
            if (GameResources.index < GameResources.liste.size()) {
                // Notes stored at 1500 and 1900 set a wait of 0.4 s.
                pTimerHandler.setTimerSeconds((GameResources.liste.get(GameResources.index).getZaman() - nota.getZaman()) / 1000f);
                return;
            }
        }
        // Reached after the last note, or when liste no longer reaches index. Nulling the shared
        // field tells PlaySprite and StopSprite that nothing is playing.
        GameResources.engine.unregisterUpdateHandler(pTimerHandler);
        GameResources.playTimerHandler = null;
    }
}
