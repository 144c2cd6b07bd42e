/*
 * Holds one shared divider thickness of 1f, set once when the class loads and read either as a
 * static field or through the singleton.
 */
package com.dorvano.atlas.ui.component;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.Dp;

@StabilityInferred(
    parameters = 1
)
public final class DividerDefault {
    public static final DividerDefault      INSTANCE;
    public static final float               thickness;

    /**
     * Returns the static value, so every caller sees the same 1f.
     */
    public final float getThickness() {
        return thickness;
    }

    static {
        INSTANCE = new DividerDefault();
        thickness = 1f;
    }
}
