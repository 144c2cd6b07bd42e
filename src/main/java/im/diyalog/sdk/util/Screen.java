/*
 * Static helpers that read the system display metrics, plus a foreground check through
 * ActivityManager.
 */
package im.diyalog.sdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;

import java.util.List;

/**
 * Screen size and density of the device, and whether the app runs in the background.
 */
public class Screen {

    /**
     * Read once when the class loads, so dp() keeps using this value even if the system density
     * changes later.
     */
    private static float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel for positive input: 3 dp at
     * density 1.5 gives 4.5 + 0.5 = 5.0, so 5.
     */
    public static int dp(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static float getDensity() {
        return density;
    }

    /**
     * Width and height are read on every call, unlike density.
     */
    public static int getWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * True unless one of this app's processes is in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // A missing ActivityManager or process list counts as background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // A process makes the app foreground only if it has foreground importance and its
            // package list holds this app's package name.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String pkg : process.pkgList) {
                    if (pkg.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
