/*
 * An engine update handler that registers itself when built and, while recording is on, advances
 * GameResources.recordCounter in milliseconds.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.IUpdateHandler;

import tr.com.aldato.alper.toddlerskalimbathumbpiano.GameResources;

public class GameTimer implements IUpdateHandler {
    public GameTimer(Engine pEngine) {
        pEngine.registerUpdateHandler(this);
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (GameResources.recordStarted) {
            // Each frame is rounded on its own, so a 16.6 ms frame adds 17.
            GameResources.recordCounter += Math.round(pSecondsElapsed * 1000);
        }
    }
}
