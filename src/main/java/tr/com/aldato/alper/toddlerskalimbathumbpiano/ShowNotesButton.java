/*
 * A two-tile button that flips the visibility of the shared GameResources.notesEntity on each
 * press and shows the tile that matches the new state.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ShowNotesButton extends TiledSprite {
    public ShowNotesButton(float pX, float pY, ITiledTextureRegion pTextureRegion,
                           VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only the down event toggles and is consumed. Other actions fall through, so one tap
        // flips the entity once, not twice.
        if(pSceneTouchEvent.isActionDown()){
            GameResources.notesEntity.setVisible(!GameResources.notesEntity.isVisible());
            // The tile is picked from the entity's state after the flip, so the button stays in
            // step with it.
            this.setCurrentTileIndex(GameResources.notesEntity.isVisible() ? MainActivity.ON : MainActivity.OFF);
            return true;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
