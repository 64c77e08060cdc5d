/*
 * A two-tile toggle button: each touch down flips GameResources.multiTouchPlay and swaps the tile
 * between MUTE and UNMUTE.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LongPlayButton extends TiledSprite {
    public static final int MUTE = 0;
    public static final int UNMUTE = 1;
    public LongPlayButton(float pX, float pY, ITiledTextureRegion pTextureRegion,
                          VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if(pSceneTouchEvent.isActionDown()){
            // The flag and the tile flip separately, so they stay paired only from a matched
            // start; MainActivity starts the flag true with the MUTE tile.
            GameResources.multiTouchPlay = !GameResources.multiTouchPlay;
            // Any tile other than MUTE goes back to MUTE.
            if(this.getCurrentTileIndex() == MUTE)
                this.setCurrentTileIndex(UNMUTE);
            else
                this.setCurrentTileIndex(MUTE);
            return true;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
