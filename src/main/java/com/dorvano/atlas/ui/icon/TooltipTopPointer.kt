/*
 * Builds a filled triangular pointer, 24 by 11 dp, on the first call and caches it in the private
 * field, so later calls return the same ImageVector.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var tooltipTopPointer: ImageVector? = null

fun getTooltipTopPointer(): ImageVector {
    tooltipTopPointer?.let { return it }

    val builtImage = ImageVector.Builder(
        name = "TooltipTopPointer",
        defaultWidth = 24.dp,
        defaultHeight = 11.dp,
        viewportWidth = 24f,
        viewportHeight = 11f
    ).apply {
        // The apex sits at (12,0), the line runs down to the bottom-left near y 10.63 and across
        // to x 24, and close() adds the right edge.
        path(
            fill = SolidColor(Color(0xFF4F379B)),
            stroke = null,
            pathBuilder = {
                moveTo(12f, 0f)
                lineTo(0f, 10.6284f)
                horizontalLineTo(24f)
                close()
            }
        )
    }.build()

    tooltipTopPointer = builtImage
    return builtImage
}
