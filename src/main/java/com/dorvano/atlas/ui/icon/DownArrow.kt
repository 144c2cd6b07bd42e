/*
 * Builds a 24 by 24 downward-pointing chevron vector on the first read of Icons.Solid.downArrow,
 * and returns the cached instance on later reads. The getter returns early when the file-private
 * cache is set. Otherwise it builds one closed path, stores it and returns it.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read; the getter fills it once and returns it from then on.
 */
private var downArrowCache: ImageVector? = null
public val Icons.Solid.downArrow: ImageVector
    get () {
        downArrowCache?.let {
            return it
        }
        downArrowCache = ImageVector.Builder(
            name = "DownArrow",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The path starts at the outer tip (12, 17) and runs up the right arm to the
                // rounded end around (21, 8.141). It comes back down the inner edge to the notch
                // at (12, 14.257), then mirrors that on the left. The band is therefore about 2.7
                // units thick at the tip.
                moveTo(12.0f, 17.0f)
                curveTo(12.346f, 17.0f, 12.641f, 16.872f, 12.905f, 16.607f)
                lineTo(20.664f, 8.937f)
                curveTo(20.888f, 8.731f, 21.0f, 8.455f, 21.0f, 8.141f)
                curveTo(21.0f, 7.501f, 20.492f, 7.0f, 19.82f, 7.0f)
                curveTo(19.495f, 7.0f, 19.2f, 7.128f, 18.976f, 7.344f)
                lineTo(12.0f, 14.257f)
                lineTo(5.024f, 7.344f)
                curveTo(4.79f, 7.128f, 4.495f, 7.0f, 4.169f, 7.0f)
                curveTo(3.508f, 7.0f, 3.0f, 7.501f, 3.0f, 8.141f)
                curveTo(3.0f, 8.455f, 3.112f, 8.731f, 3.336f, 8.937f)
                lineTo(11.095f, 16.607f)
                curveTo(11.359f, 16.872f, 11.654f, 16.99f, 12.0f, 17.0f)
                close()
            }
        }.build()

        return downArrowCache!!
    }
