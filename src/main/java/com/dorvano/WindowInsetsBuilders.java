/*
 * Returns a new WindowInsets builder with no insets set yet.
 */
package com.dorvano;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
