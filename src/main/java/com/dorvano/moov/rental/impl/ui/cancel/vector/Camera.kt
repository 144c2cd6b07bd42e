/*
 * Builds an 18dp camera glyph on a 16-unit viewport, scaled by 1.125, and keeps it in a file-level
 * variable so the vector is assembled once and then reused.
 */
package com.dorvano.moov.rental.impl.ui.cancel.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of Camera; after that it holds the built vector, which every later
 * read returns.
 */
private var cache: ImageVector? = null

val RentCancelIcons.Camera: ImageVector
    get() = cache ?: ImageVector.Builder(
        name = "Camera",
        defaultWidth = 18.dp,
        defaultHeight = 18.dp,
        viewportWidth = 16f,
        viewportHeight = 16f
    ).apply {
        // Clip to the 16x16 viewport
        group(
            clipPathData = PathData {
                moveTo(0f, 0f)
                horizontalLineToRelative(16f)
                verticalLineToRelative(16f)
                horizontalLineToRelative(-16f)
                close()
            }
        ) {
            // Lens
            path(fill = SolidColor(Color(0xFF5D3EBC))) {
                // Circle of radius 2 centred at (8, 8), drawn as four cubic arcs whose control
                // points sit 1.105 from each end, about 0.552 of the radius.
                moveTo(8f, 10f)
                curveTo(9.105f, 10f, 10f, 9.105f, 10f, 8f)
                curveTo(10f, 6.895f, 9.105f, 6f, 8f, 6f)
                curveTo(6.895f, 6f, 6f, 6.895f, 6f, 8f)
                curveTo(6f, 9.105f, 6.895f, 10f, 8f, 10f)
                close()
            }

            // Body with the lens ring cut out
            path(fill = SolidColor(Color(0xFF5D3EBC))) {
                // Rounded rectangle from 1.333 to 14.667 with corner radius 1.333, plus a tab on
                // the top edge between x 4.78 and 11.22 that rises to y 1.333.
                moveTo(13.333f, 2.667f)
                horizontalLineTo(11.22f)
                lineTo(10.393f, 1.767f)
                curveTo(10.147f, 1.493f, 9.787f, 1.333f, 9.413f, 1.333f)
                horizontalLineTo(6.587f)
                curveTo(6.213f, 1.333f, 5.853f, 1.493f, 5.6f, 1.767f)
                lineTo(4.78f, 2.667f)
                horizontalLineTo(2.667f)
                curveTo(1.933f, 2.667f, 1.333f, 3.267f, 1.333f, 4f)
                verticalLineTo(12f)
                curveTo(1.333f, 12.733f, 1.933f, 13.333f, 2.667f, 13.333f)
                horizontalLineTo(13.333f)
                curveTo(14.067f, 13.333f, 14.667f, 12.733f, 14.667f, 12f)
                verticalLineTo(4f)
                curveTo(14.667f, 3.267f, 14.067f, 2.667f, 13.333f, 2.667f)
                close()
                // Circle of radius 3.333 drawn bottom, left, top, right, the opposite direction to
                // the outline, so the default non-zero fill leaves it as a hole around the
                // radius-2 lens.
                moveTo(8f, 11.333f)
                curveTo(6.16f, 11.333f, 4.667f, 9.84f, 4.667f, 8f)
                curveTo(4.667f, 6.16f, 6.16f, 4.667f, 8f, 4.667f)
                curveTo(9.84f, 4.667f, 11.333f, 6.16f, 11.333f, 8f)
                curveTo(11.333f, 9.84f, 9.84f, 11.333f, 8f, 11.333f)
                close()
            }
        }
    }.build().also { cache = it }
