/*
 * Plays one flute note and flashes the sprite when the shared point in GameResources.X and Y moves
 * inside its bounds. Each frame, onManagedUpdate tests that point and calls bas or cek, and the
 * basildi flag makes the note fire only once per entry. Touches on the sprite also set that flag.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class FluteSprite extends Sprite {

	/**
	 * True once the note has fired; bas does nothing until cek clears it.
	 */
	private boolean basildi=false;
	private int mNota;
	public FluteSprite(int positionX, int positionY, Engine pEngine, int fluteTR) {
		// fluteTR indexes both the texture and sound arrays, so it must be valid for each.
		super(positionX, positionY, ResourceManager.getInstance().mFluteTextureRegion[fluteTR], pEngine.getVertexBufferObjectManager());
		init();
		this.mNota=fluteTR;
	}

	private void init() {
		
	}
	
	public void bas() {
		if(!basildi) {
			cal();
			yanSon();
			basildi=true;
		}
	}
	
	public void cek() {
		if(basildi) {
			sus();
			basildi=false;
		}
	}
	
	public void yanSon() {
		 ColorModifier colorModifier = new ColorModifier(.1f, Color.WHITE, Color.BLACK);       
		 ColorModifier color2Modifier = new ColorModifier(.1f, Color.BLACK, Color.WHITE);
		 // Runs 0.1s white to black, then 0.1s back, which is 0.2s in all.
		 SequenceEntityModifier modifier = new SequenceEntityModifier(colorModifier, color2Modifier);
		 registerEntityModifier(modifier);
	}
	
	private void cal() {
		ResourceManager.getInstance().mFluteSound[mNota].play();
	}
	
	private void sus() {
		
	}
	
	 @Override
     public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        
		if(pSceneTouchEvent.isActionDown()) {
			// Clearing the flag lets the next in-bounds update replay the note, and setting it on
			// release holds the note off until the point leaves.
			basildi=false;
		}
		if(pSceneTouchEvent.isActionUp()) {
			basildi=true;
		}
		 return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
	 
	 @Override
		protected void onManagedUpdate(float pSecondsElapsed) {
			// The comparisons are strict, so a point exactly on an edge counts as outside.
			if(GameResources.X<this.getX()+this.getWidth() && GameResources.X>this.getX() && GameResources.Y<this.getY()+this.getHeight() && GameResources.Y>this.getY()) {
				bas();
			}
			else {
				cek();
			}
			super.onManagedUpdate(pSecondsElapsed);
		}
}
