/*
 * Singleton of fixed progress bar sizes, all computed once in the static initializer: track height
 * from 4, indicator size from 32, and padding built from 12, 6 and 10. Each number goes through
 * Dp.c.
 */
package com.dorvano.atlas.ui.component.progressbar;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class ProgressBarDefaults {
    public static final ProgressBarDefaults INSTANCE;

    public static final float               trackHeight;
    public static final float               indicatorSize;
    public static final PaddingValues       padding;

    public final float getTrackHeight() {
        return trackHeight;
    }

    public final float getIndicatorSize() {
        return indicatorSize;
    }

    @NotNull
    public final PaddingValues getPadding() {
        return padding;
    }

    static {
        INSTANCE = new ProgressBarDefaults();
        trackHeight = Dp.c(4);
        indicatorSize = Dp.c(32);
        float top = Dp.c(6);
        float bottom = Dp.c(10);
        // horizontal is still a raw float here. It goes through Dp.c inside the call, once as the
        // first argument and once as the third, while top and bottom were already passed through
        // Dp.c and go second and fourth.
        float horizontal = 12;
        padding = PaddingKt.c(Dp.c(horizontal), top, Dp.c(horizontal), bottom);
    }
}
