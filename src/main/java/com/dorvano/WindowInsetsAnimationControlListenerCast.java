/*
 * Casts an arbitrary object to WindowInsetsAnimationControlListener; a value of another type
 * throws ClassCastException, while null passes through.
 */
package com.dorvano;

import android.view.WindowInsetsAnimationControlListener;

public abstract class WindowInsetsAnimationControlListenerCast {
    public static WindowInsetsAnimationControlListener asWindowInsetsAnimationControlListener(Object obj) {
        return (WindowInsetsAnimationControlListener) obj;
    }
}
