/*
 * Static helper returning a fresh, unconfigured EditorBoundsInfo.Builder on each call.
 */
package com.dorvano;

import android.view.inputmethod.EditorBoundsInfo;

public abstract class EditorBoundsInfoFactory {
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
