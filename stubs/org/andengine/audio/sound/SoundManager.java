// Stand-in for AndEngine GLES2.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
	private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(11).build();

	public SoundPool getSoundPool() {
		return mSoundPool;
	}
}
