/*
 * A button that lists the tunes saved in the kayitlar preferences in a dialog and, when one is
 * picked, replaces GameResources.liste with its notes. The work runs inside runOnUiThread, since
 * Android dialogs and toasts must be created on the UI thread. With nothing saved it shows a toast
 * and no dialog.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.TreeSet;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlerskalimbathumbpiano.GameResources;

public class ListSprite extends Sprite {
    private Activity mActivity;

    public ListSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.mActivity = pActivity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            mActivity.runOnUiThread(() -> {
                SharedPreferences kayitlar = mActivity.getSharedPreferences(SaveSprite.KAYITLAR, Context.MODE_PRIVATE);
                // TreeSet sorts the names as strings, so "Tune 10" comes before "Tune 2".
                String[] adlar = new TreeSet<>(kayitlar.getAll().keySet()).toArray(new String[0]);
                if (adlar.length == 0) {
                    Toast.makeText(mActivity, "No saved tunes", Toast.LENGTH_SHORT).show();
                    return;
                }
                new AlertDialog.Builder(mActivity).setTitle("Tunes").setItems(adlar, (dialog, which) -> {
                    // Clearing first means the picked tune replaces the current notes instead of
                    // adding to them.
                    GameResources.liste.clear();
                    // Parses the format SaveSprite writes, with note:time entries each ending in
                    // ';'. Split drops the trailing empty piece, so "2:400;4:800;" gives two
                    // notes.
                    for (String nota : kayitlar.getString(adlar[which], "").split(";")) {
                        String[] parca = nota.split(":");
                        GameResources.liste.add(new NotaDomain(Integer.parseInt(parca[0]), Long.parseLong(parca[1])));
                    }
                }).show();
            });
            return true;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
