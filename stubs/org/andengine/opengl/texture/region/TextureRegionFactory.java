// Stand-in for AndEngine GLES2.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;

public class TextureRegionFactory {
	public static TextureRegion extractFromTexture(AssetBitmapTexture pTexture) {
		return new TextureRegion(pTexture.getWidth(), pTexture.getHeight());
	}

	/**
	 * Gives only one tile's size; AndEngine returns a region that holds every tile.
	 */
	public static TextureRegion extractTiledFromTexture(AssetBitmapTexture pTexture, int pTileColumns, int pTileRows) {
		return new TextureRegion(pTexture.getWidth() / (float) pTileColumns, pTexture.getHeight() / (float) pTileRows);
	}
}
