/*
 * Shared setup for Robolectric tests. Each test launches MainActivity, advances the main looper
 * with tick, and sends MotionEvents to the surface view. Coordinates are given in a 1280 by 720
 * scene and scaled to the view's pixels. plays counts how often the sound pool played a note's
 * file, and area finds a touch area by its class.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Launches MainActivity as Robolectric does and touches its surface in scene units. */
@RunWith(RobolectricTestRunner.class)
public abstract class KalimbaTestBase {
	/**
	 * Scene x used to hit each of the 11 keys, indexed by note, on the row at KEY_Y.
	 */
	static final float[] KEY_X = {218, 304, 389, 474, 559, 640, 725, 812, 897, 982, 1067};
	static final float KEY_Y = 250;
	ActivityController<MainActivity> controller;
	MainActivity activity;
	Scene scene;

	/**
	 * GameResources and ResourceManager are static and outlive a single test in the same JVM, so
	 * state left by an earlier test is reset here.
	 */
	@Before
	public void newProcess() {
		GameResources.liste.clear();
		GameResources.recordStarted = false;
		ResourceManager.getInstance().mInterstitialAd = null;
	}

	void launch() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Runs work queued on the main looper, such as the posted interstitial load, before the
		// scene is read.
		tick(100);
		scene = GameResources.engine.getScene();
	}

	void start() {
		activity.findViewById(R.id.startButton).performClick();
	}

	static void tick(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** One pointer for each x, y pair, in scene units. */
	void touch(int action, float... xy) {
		View surface = activity.findViewById(R.id.SurfaceViewId);
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Scales from scene units to view pixels. On a 640-wide view, x 218 becomes 109.
			coords[i].x = xy[2 * i] * surface.getWidth() / 1280;
			coords[i].y = xy[2 * i + 1] * surface.getHeight() / 720;
		}
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		// Every event is followed by 20 ms of looper time, so work it queues can run before
		// assertions.
		tick(20);
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void tapKey(int nota) {
		tap(KEY_X[nota], KEY_Y);
	}

	int plays(int nota) {
		// Counts the plays that Robolectric's SoundPool shadow recorded for nota<N>.wav in the
		// cache directory.
		return shadowOf(GameResources.engine.getSoundManager().getSoundPool())
				.getPathPlaybacks(new File(activity.getCacheDir(), "nota" + nota + ".wav").getPath()).size();
	}

	<T extends Sprite> T area(Class<T> type) {
		for (Sprite sprite : scene.getTouchAreas()) {
			if (type.isInstance(sprite)) {
				return type.cast(sprite);
			}
		}
		// Fails the test when no touch area of that class is registered.
		throw new AssertionError(type);
	}
}
