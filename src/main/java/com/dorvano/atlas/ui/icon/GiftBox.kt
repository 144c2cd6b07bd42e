/*
 * Builds a 16 by 16 gift box from three paths in one opaque fill colour and keeps the ImageVector
 * in a private top-level variable, so only the first read of the getter runs the builder. The
 * upper path relies on even-odd filling to leave two loops open. Below it, two rectangles, each
 * with one rounded corner, form the lower part and are separated by a gap.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val Icons.Outline.GiftBox: ImageVector
    get() {
        if (giftBox != null) return giftBox!!
        giftBox = ImageVector.Builder(name = "Right Icon", defaultWidth = 16.dp, defaultHeight = 16.dp, viewportWidth = 16f, viewportHeight = 16f).apply {
            // EvenOdd matters here because the two inner subpaths, at x 6 to 7.333 and 8.667 to
            // 10, lie inside the outer contour. Points inside them are crossed twice and stay
            // unfilled, which leaves two holes.
            path(fill = SolidColor(Color(0xFF5D3EBC)), pathFillType = PathFillType.EvenOdd) {
                moveTo(4.667f, 4.667f)
                curveTo(4.667f, 3.562f, 5.562f, 2.667f, 6.667f, 2.667f)
                curveTo(7.179f, 2.667f, 7.646f, 2.859f, 8.0f, 3.176f)
                curveTo(8.354f, 2.859f, 8.821f, 2.667f, 9.333f, 2.667f)
                curveTo(10.438f, 2.667f, 11.333f, 3.562f, 11.333f, 4.667f)
                curveTo(11.333f, 4.9f, 11.293f, 5.125f, 11.219f, 5.333f)
                horizontalLineTo(12.0f)
                curveTo(12.736f, 5.333f, 13.333f, 5.93f, 13.333f, 6.667f)
                curveTo(13.333f, 7.403f, 12.736f, 8.0f, 12.0f, 8.0f)
                // From y 8 the bottom edge steps up to 7.333 and arcs over (8.0, 6.667), cutting a
                // rounded notch 1.333 wide into the centre of the base.
                horizontalLineTo(8.667f)
                verticalLineTo(7.333f)
                curveTo(8.667f, 6.965f, 8.368f, 6.667f, 8.0f, 6.667f)
                curveTo(7.632f, 6.667f, 7.333f, 6.965f, 7.333f, 7.333f)
                verticalLineTo(8.0f)
                horizontalLineTo(4.0f)
                curveTo(3.264f, 8.0f, 2.667f, 7.403f, 2.667f, 6.667f)
                curveTo(2.667f, 5.93f, 3.264f, 5.333f, 4.0f, 5.333f)
                horizontalLineTo(4.78f)
                curveTo(4.707f, 5.125f, 4.667f, 4.9f, 4.667f, 4.667f)
                close()
                moveTo(7.333f, 5.333f)
                verticalLineTo(4.667f)
                curveTo(7.333f, 4.299f, 7.035f, 4.0f, 6.667f, 4.0f)
                curveTo(6.298f, 4.0f, 6.0f, 4.299f, 6.0f, 4.667f)
                curveTo(6.0f, 5.035f, 6.298f, 5.333f, 6.667f, 5.333f)
                horizontalLineTo(7.333f)
                close()
                moveTo(9.333f, 5.333f)
                curveTo(9.701f, 5.333f, 10.0f, 5.035f, 10.0f, 4.667f)
                curveTo(10.0f, 4.299f, 9.701f, 4.0f, 9.333f, 4.0f)
                curveTo(8.965f, 4.0f, 8.667f, 4.299f, 8.667f, 4.667f)
                verticalLineTo(5.333f)
                horizontalLineTo(9.333f)
                close()
            }
            // The left block runs from x 3.333 to 7.333 and from y 8.667 to 13.333, with only its
            // bottom-left corner rounded; its top sits 0.667 below the upper shape's base at y 8.
            path(fill = SolidColor(Color(0xFF5D3EBC))) {
                moveTo(7.333f, 8.667f)
                horizontalLineTo(3.333f)
                verticalLineTo(12.0f)
                curveTo(3.333f, 12.736f, 3.93f, 13.333f, 4.667f, 13.333f)
                horizontalLineTo(7.333f)
                verticalLineTo(8.667f)
                close()
            }
            // This block mirrors the left one from x 8.667 to 12.667, so the two leave a 1.334 gap
            // centred on x 8, lined up with the notch above.
            path(fill = SolidColor(Color(0xFF5D3EBC))) {
                moveTo(8.667f, 13.333f)
                horizontalLineTo(11.333f)
                curveTo(12.07f, 13.333f, 12.667f, 12.736f, 12.667f, 12.0f)
                verticalLineTo(8.667f)
                horizontalLineTo(8.667f)
                verticalLineTo(13.333f)
                close()
            }
        }.build()
        return giftBox!!
    }

private var giftBox: ImageVector? = null
