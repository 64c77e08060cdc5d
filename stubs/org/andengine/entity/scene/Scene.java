// Stand-in for AndEngine GLES2.
package org.andengine.entity.scene;

import android.util.SparseArray;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<>();
	private final SparseArray<Sprite> mTouchAreaBindings = new SparseArray<>();
	private boolean mFrontToBack, mTouchAreaBindingOnActionDownEnabled;
	private IOnSceneTouchListener mOnSceneTouchListener;

	/**
	 * Ignored; AndEngine draws the background behind the scene.
	 */
	public void setBackground(Background pBackground) {
	}

	public void setBackgroundEnabled(boolean pEnabled) {
	}

	public void setOnAreaTouchTraversalFrontToBack() {
		mFrontToBack = true;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public ArrayList<Sprite> getTouchAreas() {
		return mTouchAreas;
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		int pointer = pSceneTouchEvent.getPointerID();
		Sprite bound = mTouchAreaBindings.get(pointer);
		if (bound != null) {
			// Only an up event releases the binding; AndEngine also releases it on cancel.
			if (pSceneTouchEvent.isActionUp()) {
				mTouchAreaBindings.remove(pointer);
			}
			if (onAreaTouchEvent(bound, pSceneTouchEvent)) {
				return true;
			}
		}
		int count = mTouchAreas.size();
		for (int i = 0; i < count; i++) {
			Sprite area = mTouchAreas.get(mFrontToBack ? count - 1 - i : i);
			if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && onAreaTouchEvent(area, pSceneTouchEvent)) {
				if (mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
					mTouchAreaBindings.put(pointer, area);
				}
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	private boolean onAreaTouchEvent(Sprite pArea, TouchEvent pSceneTouchEvent) {
		float[] local = pArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}
}
