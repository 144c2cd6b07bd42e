/*
 * Builds a WindowInsetsAnimation.Bounds from two Insets, taking the lower bound first and the
 * upper bound second.
 */
package com.dorvano;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public abstract class WindowInsetsBoundsFactory {
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }
}
