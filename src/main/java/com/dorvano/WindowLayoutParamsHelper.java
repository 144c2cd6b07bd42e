/*
 * Writes the given mode into the layout params' display cutout field without checking its value.
 */
package com.dorvano;

import android.view.WindowManager;

public abstract class WindowLayoutParamsHelper {
    public static void setCutoutMode(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode;
    }
}
