/*
 * Builds a 24 by 24 dp vector icon from one filled outline and caches it in a file-private
 * variable. The getter below does the path work only on the first read and returns the same
 * ImageVector after that.
 */
package com.dorvano.atlas.ui.icon.navbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until HomeIcon is first read, and only the getter below assigns it.
 */
private var homeIcon: ImageVector? = null

public val HomeIcon: ImageVector
    get() {
        if (homeIcon != null) {
            return homeIcon!!
        }
        // The viewport matches the default size on both axes, so one path unit draws as one dp;
        // for example, x 21.733 lands 21.733 dp from the left edge.
        homeIcon = Builder(
            name = "Home",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(4288782753))
            ) {
                moveTo(21.733f, 11.783f)
                curveTo(22.081f, 11.348f, 22.081f, 10.739f, 21.646f, 10.391f)
                lineTo(12.69f, 2.565f)
                curveTo(12.255f, 2.217f, 11.646f, 2.217f, 11.212f, 2.565f)
                lineTo(2.342f, 10.826f)
                curveTo(1.907f, 11.174f, 1.907f, 11.783f, 2.342f, 12.217f)
                lineTo(2.603f, 12.478f)
                curveTo(2.951f, 12.826f, 3.559f, 12.913f, 3.907f, 12.565f)
                lineTo(4.603f, 11.957f)
                // From here the outline runs down to y 20.739, across, and back up to y 14.565
                // between x 9.907 and 14.342. The gap below 14.565 is cut out by the outline's own
                // shape, not by a second subpath.
                verticalLineTo(20.739f)
                curveTo(4.516f, 21.261f, 4.951f, 21.696f, 5.472f, 21.696f)
                horizontalLineTo(8.951f)
                curveTo(9.472f, 21.696f, 9.907f, 21.261f, 9.907f, 20.739f)
                verticalLineTo(14.565f)
                horizontalLineTo(14.342f)
                verticalLineTo(20.739f)
                curveTo(14.342f, 21.261f, 14.69f, 21.696f, 15.299f, 21.696f)
                horizontalLineTo(19.038f)
                curveTo(19.559f, 21.696f, 19.994f, 21.261f, 19.994f, 20.739f)
                verticalLineTo(12.043f)
                curveTo(19.994f, 12.043f, 20.168f, 12.217f, 20.429f, 12.391f)
                curveTo(20.69f, 12.565f, 21.125f, 12.391f, 21.472f, 12.043f)
                lineTo(21.733f, 11.783f)
                close()
            }
        }.build()
        return homeIcon!!
    }
