/*
 * Returns the default display's size in pixels as a Point, read through the activity's window
 * manager.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import android.app.Activity;
import android.graphics.Point;

public class ScreenUtils {
    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }
}
