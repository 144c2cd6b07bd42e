/*
 * Holds default width, blur radius, corner radius, a half-transparent colour and an animation
 * duration for a shimmer effect.
 */
package com.dorvano.atlas.ui.component.floatingbutton

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal data class ShimmerParams(
    val shimmerWidth: Dp = 110.dp,
    val blurRadius: Dp = 18.dp,
    val cornerRadius: Dp = 12.dp,
    val shimmerColor: Color = Color.l().copy(alpha = 0.5f),
    val animationDuration: Int = 3200,
)
