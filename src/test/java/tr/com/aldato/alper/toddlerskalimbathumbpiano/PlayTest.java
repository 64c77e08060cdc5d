/*
 * Robolectric tests of playing keys, the long-play switch, the notes toggle, the mirror button,
 * and the interstitial shown by start.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import static org.junit.Assert.*;
import static android.view.MotionEvent.*;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class PlayTest extends KalimbaTestBase {
	@Test
	public void keysPlayOnceAndFlash() {
		launch();
		// Keys do nothing before start, so this tap plays nothing.
		tapKey(0);
		assertEquals(0, plays(0));
		start();

		touch(ACTION_DOWN, KEY_X[0], KEY_Y);
		assertEquals(1, plays(0));
		// A red value below 1 marks the key as tinted while held. After release and 300 ms it is
		// back to 1.
		assertTrue(GameResources.notaSprites[0].getRed() < 1);
		touch(ACTION_UP, KEY_X[0], KEY_Y);
		tick(300);
		assertEquals(1, GameResources.notaSprites[0].getRed(), 0);

		// One pointer sliding from key 2 over 3 to 4 plays each of them once. A second pointer
		// added on 8 plays 8 without replaying 6 or sounding 7.
		touch(ACTION_DOWN, KEY_X[2], KEY_Y);
		touch(ACTION_MOVE, KEY_X[3], KEY_Y);
		touch(ACTION_MOVE, KEY_X[4], KEY_Y);
		touch(ACTION_UP, KEY_X[4], KEY_Y);
		touch(ACTION_DOWN, KEY_X[6], KEY_Y);
		// The pointer index 1, shifted into bits 8 and up, marks the second pointer as the one
		// going down.
		touch(ACTION_POINTER_DOWN | (1 << 8), KEY_X[6], KEY_Y, KEY_X[8], KEY_Y);
		for (int nota : new int[]{2, 3, 4, 6, 8}) {
			assertEquals(1, plays(nota));
		}
		assertEquals(0, plays(7));
	}

	@Test
	public void longPlayOffPlaysOnlyOnDown() {
		launch();
		start();
		// Scene point (450, 50) hits the long-play button. This turns multiTouchPlay off, so keys
		// play only on down events.
		tap(450, 50);
		assertFalse(GameResources.multiTouchPlay);
		assertEquals(LongPlayButton.UNMUTE, area(LongPlayButton.class).getCurrentTileIndex());
		tapKey(0);
		assertEquals(1, plays(0));
		touch(ACTION_DOWN, KEY_X[1], KEY_Y);
		touch(ACTION_MOVE, KEY_X[2], KEY_Y);
		assertEquals(1, plays(1));
		assertEquals(0, plays(2));
	}

	@Test
	public void showNotesToggles() {
		launch();
		ShowNotesButton button = area(ShowNotesButton.class);
		tap(50, 1080);
		assertTrue(GameResources.notesEntity.isVisible());
		// Tile 0 shows while the notes are visible, and tile 1 while they are hidden.
		assertEquals(0, button.getCurrentTileIndex());
		tap(50, 1080);
		assertFalse(GameResources.notesEntity.isVisible());
		assertEquals(1, button.getCurrentTileIndex());
	}

	@Test
	public void mirrorFlipsTheSceneAndTouches() {
		launch();
		start();
		Sprite play = area(tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder.PlaySprite.class);
		Sprite label19 = (Sprite) GameResources.notesEntity.getChildByIndex(19);
		tap(530, 50);
		tick(400);
		assertTrue(GameResources.turned);
		// A mirrored scene has scaleX -1 and x 1280, which maps scene x to 1280 - x.
		assertEquals(-1, scene.getScaleX(), 0);
		assertEquals(1280, scene.getX(), 0);
		assertTrue(GameResources.notaSprites[0].isFlippedHorizontal());
		assertTrue(((Sprite) GameResources.notesEntity.getChildByIndex(10)).isFlippedHorizontal());
		assertFalse(((Sprite) GameResources.notesEntity.getChildByIndex(11)).isFlippedHorizontal());
		assertEquals(1180, play.getX(), 0);
		// The expected x works out to 1280 - (121.2 + 22) = 1136.8.
		assertEquals(1280 - (562 - 23.2f * 19 + 22), label19.getX(), 0.01);

		// Once mirrored, tapping where key 10 sat sounds key 0.
		tapKey(10);
		assertEquals(1, plays(0));
		assertEquals(0, plays(10));

		// The mirror button, at scene x 530, now shows at 1280 - 530 = 750, so tapping there flips
		// the scene back.
		tap(750, 50);
		tick(400);
		assertFalse(GameResources.turned);
		assertEquals(1, scene.getScaleX(), 0);
		assertEquals(0, scene.getX(), 0);
		assertFalse(GameResources.notaSprites[0].isFlippedHorizontal());
		assertEquals(0, play.getX(), 0);
	}

	@Test
	public void startEnablesKeysAndShowsTheInterstitial() {
		launch();
		InterstitialAd shown = ResourceManager.getInstance().mInterstitialAd;
		ViewGroup content = activity.findViewById(android.R.id.content);
		start();
		assertTrue(GameResources.canTouch);
		assertEquals(View.GONE, activity.findViewById(R.id.startButton).getVisibility());
		// The interstitial's view adds a second child to the content. It closes itself after a
		// second, and a new ad object is then loaded.
		assertEquals(2, content.getChildCount());
		tick(1100);
		assertEquals(1, content.getChildCount());
		assertNotSame(shown, ResourceManager.getInstance().mInterstitialAd);
	}
}
