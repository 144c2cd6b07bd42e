/*
 * Supplies the upward-pointing triangle shape used for the tooltip's pointer.
 */
package com.dorvano.finance.gfcomponents.components.gftooltipview

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TriangleEdgeShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // For a 16×8 box the path runs (0,8)→(8,0)→(16,8)→(0,8), putting the apex at top centre.
        // Layout direction is ignored, so right-to-left layouts draw the same triangle.
        val trianglePath = Path().apply {
            moveTo(x = 0f, y = size.height)
            lineTo(x = size.width / 2f, y = 0f)
            lineTo(x = size.width, y = size.height)
            lineTo(x = 0f, y = size.height)
        }
        return Outline.Generic(trianglePath)
    }
}
