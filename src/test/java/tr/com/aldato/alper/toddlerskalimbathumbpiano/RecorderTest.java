/*
 * Robolectric tests of recording, timed playback, stopping, saving across a relaunch, and the
 * empty cases, all using the recorder buttons along the top of the scene.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class RecorderTest extends KalimbaTestBase {
	/**
	 * Scene x of each recorder button, on the row at y TOP.
	 */
	static final float PLAY = 50, RECORD = 130, STOP = 210, SAVE = 290, LIST = 370, TOP = 50;

	void record(int... notalar) {
		tap(RECORD, TOP);
		for (int nota : notalar) {
			// Waiting 400 ms before each tap makes every recorded gap at least 400 ms.
			tick(400);
			tapKey(nota);
		}
		tap(STOP, TOP);
	}

	@Test
	public void playRepeatsTheRecordingWithItsTiming() {
		launch();
		start();
		record(1, 3, 5);
		assertEquals(3, GameResources.liste.size());
		long first = GameResources.liste.get(0).getZaman();
		long gap = GameResources.liste.get(1).getZaman() - first;
		// Three evenly spaced notes span about two gaps from first to last. The 20 ms margin
		// allows for per-frame rounding.
		assertTrue(gap >= 400 && GameResources.liste.get(2).getZaman() - first >= 2 * gap - 20);

		tap(PLAY, TOP);
		// first + gap/2 is past the first replayed note but before the second. plays(1) is 2
		// because it also counts the recorded tap.
		tick(first + gap / 2);
		assertEquals(2, plays(1));
		assertEquals(1, plays(3));
		tick(gap);
		assertEquals(2, plays(3));
		assertEquals(1, plays(5));
		tick(gap);
		assertEquals(2, plays(5));
		assertNull(GameResources.playTimerHandler);
		assertEquals(3, GameResources.liste.size());
	}

	@Test
	public void stopEndsThePlayback() {
		launch();
		start();
		record(1, 3);
		tap(PLAY, TOP);
		tick(GameResources.liste.get(0).getZaman());
		assertEquals(2, plays(1));
		tap(STOP, TOP);
		// A full second would have been enough for note 3 to replay, yet it still has only its
		// recorded play.
		tick(1000);
		assertEquals(1, plays(3));
		assertNull(GameResources.playTimerHandler);
	}

	@Test
	public void savedTuneOutlivesTheActivity() {
		launch();
		start();
		record(2, 4);
		long zaman = GameResources.liste.get(1).getZaman();
		tap(SAVE, TOP);
		assertEquals("Tune 1 saved", ShadowToast.getTextOfLatestToast());
		// With the activity destroyed and liste cleared, the tune can come back only from the
		// saved preferences.
		controller.pause().stop().destroy();
		GameResources.liste.clear();

		launch();
		start();
		tap(LIST, TOP);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		shadowOf(dialog).clickOnItem(0);
		assertEquals(2, GameResources.liste.size());
		assertEquals(4, GameResources.liste.get(1).getNota());
		assertEquals(zaman, GameResources.liste.get(1).getZaman());
		tap(PLAY, TOP);
		// Keys were not tapped after the relaunch, so each count of 1 comes from playback.
		tick(zaman + 100);
		assertEquals(1, plays(2));
		assertEquals(1, plays(4));
	}

	@Test
	public void emptyRecordingAndListAreHarmless() {
		launch();
		start();
		tap(PLAY, TOP);
		assertNull(GameResources.playTimerHandler);
		tap(SAVE, TOP);
		assertEquals("Nothing recorded to save", ShadowToast.getTextOfLatestToast());
		tap(LIST, TOP);
		assertEquals("No saved tunes", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestDialog());
	}
}
