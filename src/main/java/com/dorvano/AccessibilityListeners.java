/*
 * Casts any object to the platform listener for accessibility-services state changes; a
 * non-matching type throws ClassCastException.
 */
package com.dorvano;

import android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener;

public abstract class AccessibilityListeners {
    public static AccessibilityServicesStateChangeListener asAccessibilityListener(Object listener) {
        return (AccessibilityServicesStateChangeListener) listener;
    }
}
