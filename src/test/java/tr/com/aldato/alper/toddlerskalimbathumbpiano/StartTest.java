/*
 * Robolectric tests of launch: engine options, asset loading, scene child counts, the banner and
 * interstitial setup, and the two-press back exit.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends KalimbaTestBase {
	@Test
	public void startBuildsTheGame() {
		launch();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.startButton).getVisibility());

		EngineOptions options = GameResources.engine.getEngineOptions();
		assertSame(ScreenOrientation.LANDSCAPE_FIXED, options.getScreenOrientation());
		assertSame(WakeLockOptions.SCREEN_ON, options.getWakeLockOptions());
		assertTrue(options.getTouchOptions().needsMultiTouch());
		assertEquals(720, options.getCamera().getHeight(), 0);

		// a missing asset would have failed the launch
		ResourceManager resources = ResourceManager.getInstance();
		// A longplay image split into 2 columns gives 100-wide tiles, so that image is 200 wide.
		assertEquals(100, resources.mButtonTextureRegion.getWidth(), 0);
		assertEquals(80, resources.mNormalNotesTextureRegion[10].getWidth(), 0);
		assertEquals(30, resources.yRegion[21].getHeight(), 0);
		assertNotNull(resources.mNoteSound[10]);

		// background, back, front, notesEntity, foreground, bar, long play, five recorder buttons, mirror
		assertEquals(13, scene.getChildCount());
		// frontEntity has 11 children, the same count as the keys. notesEntity has 22 and starts
		// hidden.
		assertEquals(11, activity.frontEntity.getChildCount());
		assertEquals(22, GameResources.notesEntity.getChildCount());
		assertFalse(GameResources.notesEntity.isVisible());
		assertEquals(2, GameResources.WIDTH_ORAN, 0.001);
		assertEquals(720 / 310f, GameResources.HEIGHT_ORAN, 0.001);
		controller.pause().stop().destroy();
	}

	@Test
	public void adsLoad() {
		launch();
		FrameLayout container = activity.findViewById(R.id.adView_container);
		AdView adView = (AdView) container.getChildAt(0);
		assertEquals("YOUR_BANNER_AD_UNIT_ID", adView.getAdUnitId());
		// The AdSize here keeps the width it was given, so 640 is the width the activity passed
		// in.
		assertEquals(640, adView.getAdSize().getWidth());
		assertNotNull(ResourceManager.getInstance().mInterstitialAd);
	}

	@Test
	public void backTwiceExits() {
		launch();
		// The first back press only shows a toast. A second press, here 1 s later, finishes the
		// activity.
		activity.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		tick(1000);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
