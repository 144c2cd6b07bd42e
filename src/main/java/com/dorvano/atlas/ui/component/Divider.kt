/*
 * Draws a single straight line on a Canvas sized to the stroke thickness. The horizontal divider
 * fills the available width and is as tall as the stroke, while the vertical one fills the height
 * and is as wide. Both default to DividerDefault.thickness in dp and the theme's outlineVariant
 * colour.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.dorvano.atlas.AtlasTheme

@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = Dp(DividerDefault.thickness),
    color: Color = AtlasTheme.colors.outlineVariant,
) {
    // The Canvas height equals the thickness, so a stroke centred at thickness/2 exactly fills it.
    // For example, 1dp at density 2 gives y=1px, and a 2px stroke covers 0 to 2px.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness)
    ) {
        // Line runs through the vertical centre of the stroke
        drawLine(
            color = color,
            start = Offset(0f, thickness.toPx() / 2f),
            end = Offset(size.width, thickness.toPx() / 2f),
            strokeWidth = thickness.toPx(),
        )
    }
}

@Composable
fun VerticalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = Dp(DividerDefault.thickness),
    color: Color = AtlasTheme.colors.outlineVariant,
) {
    // The same sizing applies here, with the width fixed to the thickness so the centred stroke
    // spans it exactly.
    Canvas(
        modifier = modifier
            .fillMaxHeight()
            .width(thickness)
    ) {
        // Line runs through the horizontal centre of the stroke
        drawLine(
            color = color,
            start = Offset(thickness.toPx() / 2f, 0f),
            end = Offset(thickness.toPx() / 2f, size.height),
            strokeWidth = thickness.toPx(),
        )
    }
}
