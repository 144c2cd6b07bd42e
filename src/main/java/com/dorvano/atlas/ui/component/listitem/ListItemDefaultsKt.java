/*
 * Holds one color constant, built once at class load from a fixed long.
 */
package com.dorvano.atlas.ui.component.listitem;

import androidx.compose.ui.graphics.ColorKt;

public final class ListItemDefaultsKt {
    public static final long                defaultColor;

    static {
        defaultColor = ColorKt.d(4278350656L);
    }
}
