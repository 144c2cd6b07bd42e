/*
 * Starts a WindowInsets builder that begins with the values of the given insets.
 */
package com.dorvano;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilderCopies {
    public static WindowInsets.Builder createWindowInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder( windowInsets );
    }
}
