/*
 * Casts an Object to OnBackInvokedCallback; null passes through, other mismatches throw
 * ClassCastException.
 */
package com.dorvano;

import android.window.OnBackInvokedCallback;

public abstract class OnBackInvokedCallbackCasts {
    public static OnBackInvokedCallback toOnBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
