/*
 * A button sprite that mirrors the whole scene left to right on one touch down and mirrors it back
 * on the next, keeping the state in GameResources.turned. Alongside the scene animation it sets
 * the horizontal flip of the sprites in the list it was given and mirrors the positions of the
 * last ten of them. The list's order, built in MainActivity, therefore decides which sprites are
 * adjusted. MainActivity's touch listener reads the same flag to mirror touch x.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ChangeScreenSprite extends Sprite {
    private Activity mActivity;
    private Scene mScene;
    private List<Sprite> mFlipSpriteList;

    public ChangeScreenSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity, Scene pScene, List<Sprite> pFlipSpriteList) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.mActivity = pActivity;
        this.mScene = pScene;
        this.mFlipSpriteList = pFlipSpriteList;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if(pSceneTouchEvent.isActionDown()){
            if(!GameResources.turned){
                // The scene's X scale goes from 1 to -1 while it shifts by its width over 0.3 s.
                // The else branch runs the exact reverse.
                mScene.registerEntityModifier(new ParallelEntityModifier(
                        new ScaleModifier(0.3f, 1, -1, 1, 1),
                        new MoveModifier(0.3f, 0, MainActivity.WIDTH, 0, 0)
                ));
                GameResources.turned = true;
            }
            else {
                mScene.registerEntityModifier(new ParallelEntityModifier(
                        new ScaleModifier(0.3f, -1, 1, 1, 1),
                        new MoveModifier(0.3f, MainActivity.WIDTH, 0, 0, 0)
                ));
                GameResources.turned = false;
            }
            for (int i = 0; i < mFlipSpriteList.size(); i++) {
                // Every entry but index 22 gets its flip set to the new state, which cancels the
                // scene's -1 X scale on its texture; index 22 keeps whatever flip it already had.
                if(i != 22){
                    mFlipSpriteList.get(i).setFlippedHorizontal(GameResources.turned);
                }
            }
            // The last 10 list entries are mirrored within the scene's width: x becomes
            // WIDTH-(x+width), so a second tap restores them. The list must hold at least 10
            // entries.
            for (int i = 0; i < 10; i++) {
                Sprite spr = mFlipSpriteList.get(mFlipSpriteList.size()+i-10);
                // For example, a sprite at x 400 that is 80 wide moves to 1280 - 480 = 800, and
                // the next tap moves it back to 400.
                spr.setPosition(MainActivity.WIDTH-(spr.getX()+spr.getWidth()), spr.getY());
            }
            // Returning true marks the down event handled; other actions go to Sprite's default
            // handling.
            return true;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
