/*
 * Builds a horizontal multicolour `Brush` for borders.
 */
package com.dorvano.promotion.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun gradientBorder() : Brush {
    val gradientColors = listOf(
        Color(0xFFED25C1),
        Color(0xFFA74FFF),
        Color(0xFFF096FF),
        Color(0xFFFFFFFF),
        Color(0xFFFFFFFF),
        Color(0xFFFF96E2),
        Color(0xFF874FFF),
        Color(0xFF4D25ED)
    )

    // With no stops given, the eight colours are spaced evenly. In Compose, an infinite x resolves
    // to the width of the drawn area, so the gradient runs from the right edge (first colour) to
    // the left edge (last colour).
    val brush = Brush.linearGradient(
        colors = gradientColors,
        start = Offset(Float.POSITIVE_INFINITY, 0f),
        end = Offset(0f, 0f)
    )
    return brush
}
