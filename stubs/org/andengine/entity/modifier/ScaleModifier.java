// Stand-in for AndEngine GLES2.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends EntityModifier {
	public ScaleModifier(float pDuration, float pFromScaleX, float pToScaleX, float pFromScaleY, float pToScaleY) {
		super(pDuration, pFromScaleX, pFromScaleY, pToScaleX, pToScaleY);
	}

	@Override
	protected void onSetValues(Entity pEntity, float[] pValues) {
		pEntity.setScale(pValues[0], pValues[1]);
	}
}
