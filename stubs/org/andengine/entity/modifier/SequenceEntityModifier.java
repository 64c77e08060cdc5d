// Stand-in for AndEngine GLES2.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mEntityModifiers;
	private int mCurrent;

	public SequenceEntityModifier(EntityModifier... pEntityModifiers) {
		super(0);
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public boolean isFinished() {
		return mCurrent == mEntityModifiers.length;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float left = pSecondsElapsed;
		while (!isFinished()) {
			left -= mEntityModifiers[mCurrent].onUpdate(left, pEntity);
			if (!mEntityModifiers[mCurrent].isFinished()) {
				break;
			}
			mCurrent++;
		}
		return pSecondsElapsed - left;
	}
}
