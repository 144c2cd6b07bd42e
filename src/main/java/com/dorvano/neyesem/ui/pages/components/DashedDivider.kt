/*
 * Draws a horizontal dashed line across the full available width, with a height equal to the
 * stroke thickness. The composable sizes a Canvas and hands its DrawScope to a private helper. The
 * helper converts the Dp lengths to pixels and lays the dashes from left to right.
 */
package com.dorvano.neyesem.ui.pages.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    color: Color = AtlasTheme.colors.dividerColor,
    thickness: Dp = 1.dp,
    dashLength: Dp = 10.dp,
    gapLength: Dp = 6.dp
) {
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness)
    ) {
        drawDashedLine(thickness, dashLength, gapLength, color, this)
    }
}

private fun drawDashedLine(
    thickness: Dp,
    dashLength: Dp,
    gapLength: Dp,
    color: Color,
    scope: DrawScope
) {
    with(scope){
        val strokeWidthPx = thickness.toPx()
        val dashLengthPx = dashLength.toPx()
        val gapLengthPx = gapLength.toPx()

        // The Canvas is exactly as tall as the thickness, so drawing along the midline keeps the
        // stroke inside the canvas.
        val y = size.height / 2f
        var startX = 0f

        while (startX < size.width) {
            // The last dash is clipped to the right edge. For example, with a 100px width, 10px
            // dashes and 6px gaps, dashes start at 0, 16, 32 and so on up to 96, and the final
            // dash is only 4px long.
            val endX = (startX + dashLengthPx).coerceAtMost(size.width)
            drawLine(
                color = color,
                start = Offset(startX, y),
                end = Offset(endX, y),
                strokeWidth = strokeWidthPx
            )
            startX += dashLengthPx + gapLengthPx
        }
    }
}
