// Stand-in for AndEngine GLES2.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class EntityModifier {
	private final float mDuration;
	private final float[] mFromTo;
	private float mSecondsElapsed;

	protected EntityModifier(float pDuration, float... pFromTo) {
		mDuration = pDuration;
		mFromTo = pFromTo;
	}

	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		float percentage = mDuration == 0 ? 1 : mSecondsElapsed / mDuration;
		int half = mFromTo.length / 2;
		float[] values = new float[half];
		for (int i = 0; i < half; i++) {
			values[i] = mFromTo[i] + (mFromTo[half + i] - mFromTo[i]) * percentage;
		}
		onSetValues(pEntity, values);
		return used;
	}

	protected void onSetValues(Entity pEntity, float[] pValues) {
	}
}
