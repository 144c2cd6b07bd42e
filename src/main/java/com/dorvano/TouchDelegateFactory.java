/*
 * Builds an accessibility TouchDelegateInfo by passing the given map of regions to target views
 * straight to the platform constructor.
 */
package com.dorvano;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class TouchDelegateFactory {
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map delegateTargets) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(delegateTargets);
    }
}
