/*
 * Casts an object to ScrollCaptureCallback; any other type raises ClassCastException.
 */
package com.dorvano;

import android.view.ScrollCaptureCallback;

public abstract class ScrollCaptureCallbacks {
    public static ScrollCaptureCallback asScrollCaptureCallback(Object callback) {
        return (ScrollCaptureCallback) callback;
    }
}
