/*
 * Draws a gradient strip outside the top or bottom edge of the modified content, after the content
 * itself so the strip paints over it. update compares all five stored values with the new ones,
 * and only on a difference stores them and requests a redraw. draw reads the stored fields on each
 * pass.
 */
package com.dorvano.moov.core.ui.component

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.Dp

internal class GradientShadowNode(
    var height: Dp,
    var color: Color,
    var startFraction: Float,
    var endFraction: Float,
    var position: ShadowPosition
) : Modifier.Node(), DrawModifierNode {

    fun update(
        height: Dp,
        color: Color,
        startFraction: Float,
        endFraction: Float,
        position: ShadowPosition
    ) {
        // When every value matches, nothing is stored and no redraw is requested.
        if (this.height != height ||
            this.color != color ||
            this.startFraction != startFraction ||
            this.endFraction != endFraction ||
            this.position != position
        ) {
            this.height = height
            this.color = color
            this.startFraction = startFraction
            this.endFraction = endFraction
            this.position = position

            // Only drawing is invalidated, since the strip does not change the node's measured
            // size.
            invalidateDraw()
        }
    }

    override fun ContentDrawScope.draw() {
        // Draw the content first
        drawContent()

        val shadowHeight = height.toPx()
        val contentHeight = size.height

        when (position) {
            ShadowPosition.Top -> {
                // The strip sits above the content in negative y; with an 8px shadow it spans -8
                // to 0, and it fades from transparent to color so the opaque end meets the
                // content.
                val shadowStartY = -shadowHeight

                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, color),
                        startY = shadowStartY + (startFraction * shadowHeight),
                        endY = shadowStartY + (endFraction * shadowHeight)
                    ),
                    topLeft = Offset(0f, shadowStartY),
                    size = Size(size.width, shadowHeight)
                )
            }

            ShadowPosition.Bottom -> {
                // With 100px content, an 8px shadow and fractions 0 and 1, the gradient runs from
                // 100 to 108, opaque at the bottom edge.
                val shadowStartY = contentHeight

                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(color, Color.Transparent),
                        startY = shadowStartY + (startFraction * shadowHeight),
                        endY = shadowStartY + (endFraction * shadowHeight)
                    ),
                    topLeft = Offset(0f, shadowStartY),
                    size = Size(size.width, shadowHeight)
                )
            }
        }
    }
}
