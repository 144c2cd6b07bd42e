/*
 * Holds a tooltip's message text with its measured size and on-screen offset.
 */
package com.dorvano.food.feature.promotion.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

data class TooltipData(
    val message: String,
    val size: IntSize,
    val position: Offset
)
