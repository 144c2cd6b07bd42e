/*
 * Pairs one corner's style with its size in dp, with defaults of NONE and Spacing.spacing0.
 */
package com.dorvano.finance.gfcomponents.components.shape

import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

data class ShapeCorner(
    val type: CornerType = CornerType.NONE,
    val size: Dp = Spacing.spacing0,
)
