// Stand-in for AndEngine GLES2.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** SoundPool loads files by path: the asset is copied to the cache first. */
public class SoundFactory {
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
		File file = new File(pContext.getCacheDir(), new File(pAssetPath).getName());
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		return new Sound(pSoundManager.getSoundPool(), pSoundManager.getSoundPool().load(file.getPath(), 1));
	}
}
