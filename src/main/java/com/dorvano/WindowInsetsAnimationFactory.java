/*
 * Constructs a WindowInsetsAnimation for the inset types in typeMask, using the interpolator and a
 * duration in milliseconds.
 */
package com.dorvano;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationFactory {
    public static WindowInsetsAnimation newWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
