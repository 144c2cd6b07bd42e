/*
 * Holds a progress position inside a fixed integer range; each setPosition call replaces state
 * with a new clamped value.
 */
package com.dorvano.atlas.ui.component

import kotlin.ranges.IntRange
import kotlin.ranges.coerceIn

class RangeProgressState(
    startIndex: Int,
    val range: IntRange,
) : ProgressState<ProgressType.RangeProgress>(
        ProgressType.RangeProgress(startIndex, range),
    ) {

    /**
     * Clamps to range, so with 0..10, 15 becomes 10 and -3 becomes 0.
     */
    fun setPosition(position: Int) {
        state = ProgressType.RangeProgress(position.coerceIn(range), range)
    }
}
