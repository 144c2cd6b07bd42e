/*
 * Builds a filled chevron-right outline as a Compose ImageVector on the first read of
 * Icons.Solid.chevronRight, and returns that instance on every later read. The getter returns the
 * file-private cache when it is set. Otherwise it builds one path over a 25 by 24 viewport, stores
 * the result and returns it. Only the cache is shared, and it is written on the first read.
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

/**
 * Stays null until the first read; after that the getter's early return hands back this vector
 * instead of rebuilding it.
 */
private var chevronRightCache: ImageVector? = null

public val Icons.Solid.chevronRight: ImageVector
    get () {
        chevronRightCache?.let {
            return it
        }
        chevronRightCache = ImageVector.Builder(
            name = "ChevronRight",
            defaultWidth = 25.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 25.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF191919)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The shape is traced as one closed band. It runs from the lower arm's left end to
                // the inner notch at (13.259, 12.009), then out to the rounded upper end near
                // (10.672, 7.002). From there it goes along to the outer point at (15.669, 12.009)
                // and back, giving a band about 2.4 units wide at the point.
                moveTo(9.969f, 16.71f)
                curveTo(9.782f, 16.523f, 9.677f, 16.269f, 9.677f, 16.004f)
                curveTo(9.677f, 15.739f, 9.782f, 15.485f, 9.969f, 15.298f)
                lineTo(13.259f, 12.009f)
                lineTo(9.969f, 8.72f)
                curveTo(9.874f, 8.627f, 9.798f, 8.517f, 9.746f, 8.395f)
                curveTo(9.693f, 8.274f, 9.666f, 8.142f, 9.665f, 8.01f)
                curveTo(9.663f, 7.877f, 9.689f, 7.746f, 9.739f, 7.623f)
                curveTo(9.789f, 7.5f, 9.863f, 7.389f, 9.957f, 7.295f)
                curveTo(10.051f, 7.201f, 10.162f, 7.127f, 10.285f, 7.077f)
                curveTo(10.408f, 7.027f, 10.539f, 7.001f, 10.672f, 7.002f)
                curveTo(10.805f, 7.004f, 10.936f, 7.031f, 11.058f, 7.083f)
                curveTo(11.179f, 7.136f, 11.29f, 7.212f, 11.382f, 7.307f)
                lineTo(15.377f, 11.302f)
                curveTo(15.564f, 11.49f, 15.669f, 11.744f, 15.669f, 12.009f)
                curveTo(15.669f, 12.274f, 15.564f, 12.528f, 15.377f, 12.715f)
                lineTo(11.382f, 16.71f)
                curveTo(11.194f, 16.897f, 10.941f, 17.002f, 10.676f, 17.002f)
                curveTo(10.411f, 17.002f, 10.157f, 16.897f, 9.969f, 16.71f)
                close()
            }
        }.build()
        // The assertion holds because the cache was assigned earlier in this same call.
        return chevronRightCache!!
    }
