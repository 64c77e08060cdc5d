// Stand-in for AndEngine GLES2.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final ScreenOrientation mScreenOrientation;
	private final Camera mCamera;
	private WakeLockOptions mWakeLockOptions;
	private final TouchOptions mTouchOptions = new TouchOptions();

	/**
	 * The fullscreen flag and resolution policy are dropped.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mScreenOrientation = pScreenOrientation;
		mCamera = pCamera;
	}

	public ScreenOrientation getScreenOrientation() {
		return mScreenOrientation;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public WakeLockOptions getWakeLockOptions() {
		return mWakeLockOptions;
	}

	public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) {
		mWakeLockOptions = pWakeLockOptions;
	}

	/**
	 * Returns a new object on each call, and its setters do nothing; AndEngine keeps these
	 * options.
	 */
	public AudioOptions getAudioOptions() {
		return new AudioOptions();
	}

	public TouchOptions getTouchOptions() {
		return mTouchOptions;
	}

	public RenderOptions getRenderOptions() {
		return new RenderOptions();
	}

	public static class AudioOptions {
		public void setNeedsMusic(boolean pNeedsMusic) {
		}

		public void setNeedsSound(boolean pNeedsSound) {
		}
	}

	public static class TouchOptions {
		private boolean mNeedsMultiTouch;

		public void setNeedsMultiTouch(boolean pNeedsMultiTouch) {
			mNeedsMultiTouch = pNeedsMultiTouch;
		}

		public boolean needsMultiTouch() {
			return mNeedsMultiTouch;
		}
	}

	public static class RenderOptions {
		public void setDithering(boolean pDithering) {
		}
	}
}
