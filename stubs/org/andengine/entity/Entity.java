// Stand-in for AndEngine GLES2.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.EntityModifier;

public class Entity {
	protected float mX, mY, mWidth, mHeight;
	private float mScaleX = 1, mScaleY = 1, mRed = 1, mGreen = 1, mBlue = 1;
	private boolean mVisible = true;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<>();

	public Entity() {
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/**
	 * There is no check for an existing parent; AndEngine throws IllegalStateException when the
	 * child already has one.
	 */
	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
		pEntity.mParent = this;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public void setScale(float pScale) {
		setScale(pScale, pScale);
	}

	public void setScale(float pScaleX, float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public float getRed() {
		return mRed;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void registerEntityModifier(EntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		for (int i = 0; i < mEntityModifiers.size(); i++) {
			mEntityModifiers.get(i).onUpdate(pSecondsElapsed, this);
			if (mEntityModifiers.get(i).isFinished()) {
				mEntityModifiers.remove(i--);
			}
		}
		for (int i = 0; i < mChildren.size(); i++) {
			mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}

	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] p = mParent == null ? new float[]{pX, pY} : mParent.convertSceneToLocalCoordinates(pX, pY);
		p[0] = (p[0] - mX - mWidth / 2) / mScaleX + mWidth / 2;
		p[1] = (p[1] - mY - mHeight / 2) / mScaleY + mHeight / 2;
		return p;
	}
}
