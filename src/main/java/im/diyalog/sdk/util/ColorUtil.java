/*
 * Sets an activity's status bar color and treats 0 as no change.
 */
package im.diyalog.sdk.util;

import android.app.Activity;

public class ColorUtil {
    public static void darkenStatusBar(Activity activity, int color) {
        if (color != 0) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
