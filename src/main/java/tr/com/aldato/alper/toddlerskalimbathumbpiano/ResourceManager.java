/*
 * Holds every texture region and note sound in one shared instance, filled by the load methods
 * before anything reads them. Each image goes through texture, which builds and loads a bitmap
 * texture from gfx/<name>.png, and then through region, which cuts a region covering the whole
 * texture. Sounds come from sfx/notaN.wav. The preset array lengths decide how many numbered
 * assets each loop reads. Fields stay null until their load method has run.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;

public class ResourceManager {
    /**
     * Created when the class loads. Every caller reads and writes this one set of fields, so a
     * second load replaces the regions for all of them.
     */
    private static final ResourceManager INSTANCE = new ResourceManager();

    public ITextureRegion mBackgroundTextureRegion;
    public ITextureRegion mForegroundTextureRegion;
    public ITextureRegion mBarITextureRegion;
    /**
     * The length, 22, makes loadBackgroundTextures read gfx/y0.png through gfx/y21.png.
     */
    public ITextureRegion[] yRegion = new ITextureRegion[22];
    public ITiledTextureRegion mButtonTextureRegion;
    public ITiledTextureRegion mNoteButtonTextureRegion;
    public ITextureRegion mPlayRegion, mRecordRegion, mStopRegion, mSaveRegion, mListRegion, mChangeScreenRegion;
    /**
     * Eleven entries, the same count as mNoteSound, so loadGameButtonTextures reads nota0 to
     * nota10 and loadSounds reads the matching wav files.
     */
    public ITextureRegion[] mNormalNotesTextureRegion = new ITextureRegion[11];
    public Sound[] mNoteSound = new Sound[11];
    // FluteSprite, from another version, reads these; nothing loads them here.
    public ITextureRegion[] mFluteTextureRegion;
    public Sound[] mFluteSound;
    public InterstitialAd mInterstitialAd;

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public void loadBackgroundTextures(Engine pEngine, Context pContext) throws IOException {
        mBackgroundTextureRegion = region(pEngine, pContext, "background");
        mForegroundTextureRegion = region(pEngine, pContext, "foreground");
        mBarITextureRegion = region(pEngine, pContext, "bar");
        for (int i = 0; i < yRegion.length; i++) {
            yRegion[i] = region(pEngine, pContext, "y" + i);
        }
    }

    public void loadButtonTextures(Engine pEngine, Context pContext) throws IOException {
        // Splits the image into 2 columns by 1 row, giving two equal tiles, index 0 on the left
        // and 1 on the right. A 200-pixel-wide image gives 100-pixel tiles.
        mButtonTextureRegion = TextureRegionFactory.extractTiledFromTexture(texture(pEngine, pContext, "longplay"), 2, 1);
        mNoteButtonTextureRegion = TextureRegionFactory.extractTiledFromTexture(texture(pEngine, pContext, "shownotes"), 2, 1);
        mPlayRegion = region(pEngine, pContext, "play");
        mRecordRegion = region(pEngine, pContext, "record");
        mStopRegion = region(pEngine, pContext, "stop");
        mSaveRegion = region(pEngine, pContext, "save");
        mListRegion = region(pEngine, pContext, "list");
        mChangeScreenRegion = region(pEngine, pContext, "mirror");
    }

    public void loadSounds(Engine pEngine, Context pContext) throws IOException {
        for (int i = 0; i < mNoteSound.length; i++) {
            // A missing file throws IOException out of the loop. The entries before it stay loaded
            // and the rest stay null.
            mNoteSound[i] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "sfx/nota" + i + ".wav");
        }
    }

    public void loadGameButtonTextures(Engine pEngine, Context pContext) throws IOException {
        for (int i = 0; i < mNormalNotesTextureRegion.length; i++) {
            mNormalNotesTextureRegion[i] = region(pEngine, pContext, "nota" + i);
        }
    }

    private static AssetBitmapTexture texture(Engine pEngine, Context pContext, String pName) throws IOException {
        // Every call makes and loads its own texture, so no two images share one. For example,
        // region(..., "bar") reads gfx/bar.png from the app's assets.
        AssetBitmapTexture texture = new AssetBitmapTexture(pEngine.getTextureManager(), pContext.getAssets(), "gfx/" + pName + ".png");
        texture.load();
        return texture;
    }

    private static ITextureRegion region(Engine pEngine, Context pContext, String pName) throws IOException {
        // The region covers the whole texture, so its width and height are the image's.
        return TextureRegionFactory.extractFromTexture(texture(pEngine, pContext, pName));
    }
}
