/*
 * Builds a 42x30 card icon on the first read of the extension property and keeps it in a private
 * file-level variable, so later reads return the same ImageVector. Inside a group clipped to a
 * rounded rectangle, the shapes paint in this order: a background rectangle, the union of two
 * overlapping circles, the right circle minus the overlap, the lens where the circles overlap, and
 * last an outline stroke. Each path paints over the ones before it, so reordering them changes
 * which color shows where the circles overlap.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons

public val Icons.Solid.Mastercard: ImageVector
    get() {
        // A non-null value means an earlier read already built the vector, so returning it skips
        // rebuilding every path.
        if (_mastercard != null) {
            return _mastercard!!
        }
        // The viewport units equal the default dp size, so at 42x30 dp one unit is one dp, and
        // resizing the icon scales all coordinates together.
        _mastercard = Builder(name = "Mastercard", defaultWidth = 42.0.dp, defaultHeight =
                30.0.dp, viewportWidth = 42.0f, viewportHeight = 30.0f).apply {
            // Everything is clipped to the rounded card outline.
            group(clipPathData = PathData {
                // The outline is a 40x28 rectangle inset one unit from each viewport edge, with
                // corners of radius 6. Each arcTo sweeps a quarter circle, e.g. from (35,1) to
                // (41,7) around the center (35,7).
                moveTo(7.0f, 1.0f)
                lineTo(35.0f, 1.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 41.0f, 7.0f)
                lineTo(41.0f, 23.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 35.0f, 29.0f)
                lineTo(7.0f, 29.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 1.0f, 23.0f)
                lineTo(1.0f, 7.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 7.0f, 1.0f)
                close()
            }) {
                // Square corners are enough here because the enclosing clip rounds them off.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(1.0f, 1.0f)
                    horizontalLineToRelative(40.0f)
                    verticalLineToRelative(28.0f)
                    horizontalLineToRelative(-40.0f)
                    close()
                }
                // Traces the union of both circles as one contour. It starts at the lower crossing
                // point (21.25, 20.157), runs around the left circle to the upper crossing (21.25,
                // 9.649), then around the right circle and back.
                path(fill = SolidColor(Color(0xFFED0006)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(21.25f, 20.157f)
                    curveTo(20.058f, 21.185f, 18.513f, 21.806f, 16.824f, 21.806f)
                    // The left circle is centered near (16.824, 14.903), with radius 6.824
                    // horizontally (16.824 - 10) and 6.903 vertically ((21.806 - 8) / 2).
                    curveTo(13.055f, 21.806f, 10.0f, 18.715f, 10.0f, 14.903f)
                    curveTo(10.0f, 11.091f, 13.055f, 8.0f, 16.824f, 8.0f)
                    curveTo(18.513f, 8.0f, 20.058f, 8.621f, 21.25f, 9.649f)
                    curveTo(22.442f, 8.621f, 23.987f, 8.0f, 25.676f, 8.0f)
                    curveTo(29.445f, 8.0f, 32.5f, 11.091f, 32.5f, 14.903f)
                    curveTo(32.5f, 18.715f, 29.445f, 21.806f, 25.676f, 21.806f)
                    curveTo(23.987f, 21.806f, 22.442f, 21.185f, 21.25f, 20.157f)
                    close()
                }
                // Repaints the right circle minus the overlap. From the lower crossing it follows
                // the left circle's right edge up through (23.647, 14.903), where 16.824 + 6.823 =
                // 23.647, then returns around the right circle's outer edge, so the previous color
                // survives only outside the right circle.
                path(fill = SolidColor(Color(0xFFF9A000)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(21.25f, 20.157f)
                    curveTo(22.717f, 18.891f, 23.647f, 17.007f, 23.647f, 14.903f)
                    curveTo(23.647f, 12.799f, 22.717f, 10.915f, 21.25f, 9.649f)
                    curveTo(22.442f, 8.621f, 23.987f, 8.0f, 25.676f, 8.0f)
                    curveTo(29.445f, 8.0f, 32.5f, 11.091f, 32.5f, 14.903f)
                    curveTo(32.5f, 18.715f, 29.445f, 21.806f, 25.676f, 21.806f)
                    curveTo(23.987f, 21.806f, 22.442f, 21.185f, 21.25f, 20.157f)
                    close()
                }
                // Paints the lens shared by both circles. It is bounded by the left circle's right
                // edge at x 23.648 and the right circle's left edge at x 18.853 (25.676 - 6.823).
                path(fill = SolidColor(Color(0xFFFF5E00)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(21.25f, 9.648f)
                    curveTo(22.717f, 10.915f, 23.648f, 12.799f, 23.648f, 14.902f)
                    curveTo(23.648f, 17.006f, 22.717f, 18.89f, 21.25f, 20.156f)
                    curveTo(19.783f, 18.89f, 18.853f, 17.006f, 18.853f, 14.902f)
                    curveTo(18.853f, 12.799f, 19.783f, 10.915f, 21.25f, 9.648f)
                    close()
                }
                // Strokes the same outline as the clip path, 1 unit wide and centered on it.
                // Because the stroke sits inside the clipped group, its outer half is cut away: on
                // the top edge only y 1 to 1.5 of the 0.5 to 1.5 band shows.
                path(fill = null, stroke = SolidColor(Color(0xFFF5F5F5)),
                        strokeLineWidth = 1.0f, strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType) {
                    moveTo(7.0f, 1.0f)
                    lineTo(35.0f, 1.0f)
                    arcTo(6.0f, 6.0f, 0.0f, false, true, 41.0f, 7.0f)
                    lineTo(41.0f, 23.0f)
                    arcTo(6.0f, 6.0f, 0.0f, false, true, 35.0f, 29.0f)
                    lineTo(7.0f, 29.0f)
                    arcTo(6.0f, 6.0f, 0.0f, false, true, 1.0f, 23.0f)
                    lineTo(1.0f, 7.0f)
                    arcTo(6.0f, 6.0f, 0.0f, false, true, 7.0f, 1.0f)
                    close()
                }
            }
        }
        .build()
        // The variable was assigned just above, so the non-null assertion holds.
        return _mastercard!!
    }

/**
 * Only the getter above assigns this, and it does so once, on the first read.
 */
private var _mastercard: ImageVector? = null
