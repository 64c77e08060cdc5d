// Stand-in for AndEngine GLES2.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

public class ColorModifier extends EntityModifier {
	public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
		super(pDuration, pFromColor.getRed(), pFromColor.getGreen(), pFromColor.getBlue(), pToColor.getRed(), pToColor.getGreen(), pToColor.getBlue());
	}

	@Override
	protected void onSetValues(Entity pEntity, float[] pValues) {
		pEntity.setColor(pValues[0], pValues[1], pValues[2]);
	}
}
