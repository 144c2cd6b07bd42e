/*
 * Builds a 16 by 16 vector of a disc with a dot and a vertical bar cut out, on the first read of
 * Icons.Solid.exclamationCircle, and returns that cached instance afterwards. The getter returns
 * the file-private cache when it is set. Otherwise it builds one path of three subpaths, stores it
 * and returns it.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var exclamationCircleCache: ImageVector? = null
public val Icons.Solid.exclamationCircle: ImageVector
    get () {
        exclamationCircleCache?.let {
            return it
        }
        exclamationCircleCache = ImageVector.Builder(
            name = "ExclamationCircle",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f,
        ).apply {
            // EvenOdd makes the dot and the bar holes, because each lies inside the disc,
            // whichever direction they are drawn in.
            path(
                fill = SolidColor(Color(0xFF697488)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The disc has radius 5.333 and is centered at (7.741, 8), so its center sits left
                // of the viewport's (8, 8).
                moveTo(13.074f, 8.0f)
                curveTo(13.074f, 10.945f, 10.686f, 13.333f, 7.741f, 13.333f)
                curveTo(4.795f, 13.333f, 2.407f, 10.945f, 2.407f, 8.0f)
                curveTo(2.407f, 5.054f, 4.795f, 2.667f, 7.741f, 2.667f)
                curveTo(10.686f, 2.667f, 13.074f, 5.054f, 13.074f, 8.0f)
                close()
                // The dot has a radius of about 0.667 and is centered at (7.741, 10.667), below
                // the bar.
                moveTo(8.407f, 10.667f)
                curveTo(8.407f, 11.035f, 8.109f, 11.333f, 7.741f, 11.333f)
                curveTo(7.373f, 11.333f, 7.074f, 11.035f, 7.074f, 10.667f)
                curveTo(7.074f, 10.298f, 7.373f, 10.0f, 7.741f, 10.0f)
                curveTo(8.109f, 10.0f, 8.407f, 10.298f, 8.407f, 10.667f)
                close()
                // The bar is 1.333 wide with rounded ends, runs from y 4.667 to 8.667, and shares
                // the disc's x center.
                moveTo(7.741f, 4.667f)
                curveTo(7.373f, 4.667f, 7.074f, 4.965f, 7.074f, 5.333f)
                verticalLineTo(8.0f)
                curveTo(7.074f, 8.368f, 7.373f, 8.667f, 7.741f, 8.667f)
                curveTo(8.109f, 8.667f, 8.407f, 8.368f, 8.407f, 8.0f)
                verticalLineTo(5.333f)
                curveTo(8.407f, 4.965f, 8.109f, 4.667f, 7.741f, 4.667f)
                close()
            }
        }.build()
        return exclamationCircleCache!!
    }
