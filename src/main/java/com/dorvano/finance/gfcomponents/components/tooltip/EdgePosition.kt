package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.annotation.FloatRange
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Both fields are Compose state, so changing percent or offset after creation updates anything
 * that read them.
 */
class EdgePosition(
        @FloatRange(from = 0.0, to = 1.0) percent: Float = 0.5f,
        offset: Dp = 0.dp
) {
    /**
     * The percent determines the centered position of the tooltip compared to the anchor
     */
    @get:FloatRange(from = 0.0, to = 1.0)
    @setparam:FloatRange(from = 0.0, to = 1.0)
    var percent: Float by mutableStateOf(percent)

    /**
     * The offset allows the centered position to shift along the x or y axis depending
     * on the alignment(start/end)
     */
    var offset: Dp by mutableStateOf(offset)
}
