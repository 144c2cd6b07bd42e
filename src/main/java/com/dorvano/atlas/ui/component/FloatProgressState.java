/*
 * Float progress state: the constructor and setProgress each wrap the number in a new
 * ProgressType.FloatProgress and pass it to ProgressState. The number is not range-checked.
 */
package com.dorvano.atlas.ui.component;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
    parameters = 1
)
public final class FloatProgressState extends ProgressState<ProgressType.FloatProgress> {
    public static final int                 progressType;

    public FloatProgressState(float progress) {
        super(new ProgressType.FloatProgress(progress), null);
    }

    public final void setProgress(float progress) {
        this.setState(new ProgressType.FloatProgress(progress));
    }

    static {
        progressType = 0;
    }
}
