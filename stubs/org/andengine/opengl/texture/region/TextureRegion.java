// Stand-in for AndEngine GLES2.
package org.andengine.opengl.texture.region;

/** Serves as a tiled region too: its size is then one tile's. */
public class TextureRegion implements ITiledTextureRegion {
	private final float mWidth, mHeight;

	public TextureRegion(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}
