/*
 * Casts an object to ViewTranslationCallback, throwing ClassCastException when it does not
 * implement it.
 */
package com.dorvano;

import android.view.translation.ViewTranslationCallback;

public abstract class ViewTranslationCallbacks {
    public static ViewTranslationCallback asViewTranslationCallback(Object observer) {
	    return (ViewTranslationCallback) observer;
    }
}
