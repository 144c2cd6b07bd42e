/*
 * Builds a Compose outline from four per-corner settings by tracing one closed path clockwise:
 * top-start, then top-end, bottom-end and bottom-start. Each corner size is converted from dp to
 * pixels and drawn as either a straight diagonal or a quarter arc. The straight edges between
 * corners come from each step drawing a line from where the previous corner ended.
 */
package com.dorvano.finance.gfcomponents.components.shape

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class Shapeable(
    private val decoration: ShapeDecoration,
) : Shape {
    /**
     * layoutDirection is not read, so the start corners sit at x = 0 in both directions.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // Dp.value times density gives pixels, so 8dp at density 2 becomes 16px. Sizes are not
        // clamped, so a size beyond half the width or height makes the edges overlap.
        val topStartSize = decoration.topStart.size.value * density.density
        val topEndSize = decoration.topEnd.size.value * density.density
        val bottomEndSize = decoration.bottomEnd.size.value * density.density
        val bottomStartSize = decoration.bottomStart.size.value * density.density

        val path = Path()

        // Top start corner
        when (decoration.topStart.type) {
            // NONE takes the same diagonal as CUT, so it gives a square corner only when its size
            // is zero. With 16px, the path starts at (0,16) and cuts to (16,0).
            CornerType.CUT, CornerType.NONE -> {
                path.moveTo(0f, topStartSize)
                path.lineTo(topStartSize, 0f)
            }
            // The arc's bounding square has sides equal to the size, so the radius is half the
            // size. The sweep from 180° to 270° runs clockwise in screen coordinates, from the
            // square's left edge to its top edge.
            CornerType.ROUNDED -> path.arcTo(
                rect = Rect(
                    offset = Offset(0f, 0f),
                    size = Size(topStartSize, topStartSize),
                ),
                startAngleDegrees = 180.0f,
                sweepAngleDegrees = 90.0f,
                forceMoveTo = false,
            )
        }

        // Top end corner
        when (decoration.topEnd.type) {
            CornerType.CUT, CornerType.NONE -> {
                // This first lineTo draws the top edge, starting from the point where the
                // top-start corner ended.
                path.lineTo(size.width - topEndSize, 0f)
                path.lineTo(size.width, topEndSize)
            }
            CornerType.ROUNDED -> path.arcTo(
                rect = Rect(
                    offset = Offset(size.width - topEndSize, 0f),
                    size = Size(topEndSize, topEndSize),
                ),
                startAngleDegrees = 270.0f,
                sweepAngleDegrees = 90.0f,
                forceMoveTo = false,
            )
        }

        // Bottom end corner
        when (decoration.bottomEnd.type) {
            CornerType.CUT, CornerType.NONE -> {
                path.lineTo(size.width, size.height - bottomEndSize)
                path.lineTo(size.width - bottomEndSize, size.height)
            }
            CornerType.ROUNDED -> path.arcTo(
                rect = Rect(
                    offset = Offset(size.width - bottomEndSize, size.height - bottomEndSize),
                    size = Size(bottomEndSize, bottomEndSize),
                ),
                startAngleDegrees = 0.0f,
                sweepAngleDegrees = 90.0f,
                forceMoveTo = false,
            )
        }

        // Bottom start corner
        when (decoration.bottomStart.type) {
            CornerType.CUT, CornerType.NONE -> {
                path.lineTo(bottomStartSize, size.height)
                path.lineTo(0f, size.height - bottomStartSize)
            }
            CornerType.ROUNDED -> path.arcTo(
                rect = Rect(
                    offset = Offset(0f, size.height - bottomStartSize),
                    size = Size(bottomStartSize, bottomStartSize),
                ),
                startAngleDegrees = 90.0f,
                sweepAngleDegrees = 90.0f,
                forceMoveTo = false,
            )
        }

        // Closing the path draws the left edge, joining the bottom-start end back to the starting
        // point.
        path.close()

        return Outline.Generic(path)
    }
}
