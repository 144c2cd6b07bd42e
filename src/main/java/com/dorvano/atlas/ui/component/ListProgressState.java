/*
 * Holds a ListProgress position within a fixed count. The constructor stores the index as given,
 * while setIndex clamps it first.
 */
package com.dorvano.atlas.ui.component;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.ranges.RangesKt;

@StabilityInferred(
    parameters = 1
)
public final class ListProgressState extends ProgressState<ProgressType.ListProgress> {
    public final int                        count;

    public ListProgressState(int index, int count) {
        super(new ProgressType.ListProgress(index, count), null);
        this.count = count;
    }

    public final void setIndex(int index) {
        // With count 5, index 7 becomes 4 and -2 becomes 0. With count 0, the range is empty and
        // coerceIn throws.
        this.setState(new ProgressType.ListProgress(RangesKt.coerceIn(index, 0, this.count - 1), this.count));
    }
}
