/*
 * Immutable pair of horizontal and vertical Dp shifts, both defaulting to zero.
 */
package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class CaretOffset(
    val horizontal: Dp = 0.dp,
    val vertical: Dp = 0.dp
)
