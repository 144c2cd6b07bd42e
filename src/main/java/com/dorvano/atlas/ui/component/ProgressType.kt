package com.dorvano.atlas.ui.component

import kotlin.ranges.IntRange

/**
 * Progress Type that supply each progress state.
 * @see ProgressBar
 *
 */
public sealed interface ProgressType {
    public data class FloatProgress(val value: Float) : ProgressType
    /**
     * Neither value nor index is checked against range or total here.
     */
    public data class RangeProgress(val value: Int, val range: IntRange) : ProgressType
    public data class ListProgress(val index: Int, val total: Int) : ProgressType
}
