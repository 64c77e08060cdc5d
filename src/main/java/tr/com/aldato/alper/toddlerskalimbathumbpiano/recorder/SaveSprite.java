/*
 * A button that writes GameResources.liste as one string entry into the private kayitlar
 * preferences, which ListSprite reads back. The work runs inside runOnUiThread because it shows
 * toasts. An empty liste saves nothing and only shows a toast.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlerskalimbathumbpiano.GameResources;

public class SaveSprite extends Sprite {
    /**
     * Package-private so that ListSprite opens the same preferences file.
     */
    static final String KAYITLAR = "kayitlar";
    private Activity mActivity;

    public SaveSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.mActivity = pActivity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            mActivity.runOnUiThread(() -> {
                if (GameResources.liste.isEmpty()) {
                    Toast.makeText(mActivity, "Nothing recorded to save", Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences kayitlar = mActivity.getSharedPreferences(KAYITLAR, Context.MODE_PRIVATE);
                // The name counts the entries already there, so with two tunes saved the next one
                // is "Tune 3".
                String ad = "Tune " + (kayitlar.getAll().size() + 1);
                StringBuilder notalar = new StringBuilder();
                for (NotaDomain nota : GameResources.liste) {
                    // Each note becomes note:time;, so note 2 at 400 and note 4 at 800 give
                    // "2:400;4:800;".
                    notalar.append(nota.getNota()).append(':').append(nota.getZaman()).append(';');
                }
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so a list press right after this sees the new tune.
                kayitlar.edit().putString(ad, notalar.toString()).apply();
                Toast.makeText(mActivity, ad + " saved", Toast.LENGTH_SHORT).show();
            });
            return true;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
