/*
 * Static helper that returns a new, empty AccessibilityEvent on each call.
 */
package com.dorvano;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityEventFactory {
    public static AccessibilityEvent newAccessibilityEvent() {
        return new AccessibilityEvent();
    }
}
