/*
 * Constructs a new InspectionCompanion.UninitializedPropertyMapException and returns it without
 * throwing it; the caller decides whether to throw.
 */
package com.dorvano;

import android.view.inspector.InspectionCompanion;

public abstract class UninitializedPropertyMapExceptionFactory {
    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
