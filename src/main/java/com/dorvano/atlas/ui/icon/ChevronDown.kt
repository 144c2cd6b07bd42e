/*
 * Builds a filled chevron-down outline as a Compose ImageVector the first time
 * Icons.Solid.chevronDown is read, and returns that same instance on every later read. The getter
 * returns early when the file-private cache is set. Otherwise it runs ImageVector.Builder with one
 * path over a 25 by 24 viewport, stores the built vector and returns it. The cache is the only
 * state, and it is assigned on the first read.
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
 * Null until the first read of chevronDown; once set, the early return in the getter keeps the
 * path from being built again.
 */
private var chevronDownCache: ImageVector? = null

public val Icons.Solid.chevronDown: ImageVector
    get () {
        chevronDownCache?.let {
            return it
        }
        chevronDownCache = ImageVector.Builder(
            name = "ChevronDown",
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
                // The shape is one closed band traced around its edge. It runs in at the left arm,
                // down to the inner notch at (12.216, 12.594), up to the rounded right end, then
                // back to the outer tip at (12.216, 15.005) and round the left end. That makes the
                // band about 2.4 units thick at the point.
                moveTo(7.515f, 9.305f)
                curveTo(7.702f, 9.118f, 7.956f, 9.012f, 8.221f, 9.012f)
                curveTo(8.486f, 9.012f, 8.74f, 9.118f, 8.927f, 9.305f)
                lineTo(12.216f, 12.594f)
                lineTo(15.505f, 9.305f)
                curveTo(15.597f, 9.21f, 15.707f, 9.133f, 15.829f, 9.081f)
                curveTo(15.951f, 9.029f, 16.082f, 9.001f, 16.215f, 9.0f)
                curveTo(16.347f, 8.999f, 16.479f, 9.024f, 16.602f, 9.074f)
                curveTo(16.724f, 9.125f, 16.836f, 9.199f, 16.93f, 9.293f)
                curveTo(17.023f, 9.386f, 17.098f, 9.498f, 17.148f, 9.621f)
                curveTo(17.198f, 9.743f, 17.223f, 9.875f, 17.222f, 10.007f)
                curveTo(17.221f, 10.14f, 17.193f, 10.271f, 17.141f, 10.393f)
                curveTo(17.089f, 10.515f, 17.013f, 10.625f, 16.917f, 10.717f)
                lineTo(12.922f, 14.712f)
                curveTo(12.735f, 14.9f, 12.481f, 15.005f, 12.216f, 15.005f)
                curveTo(11.951f, 15.005f, 11.697f, 14.9f, 11.51f, 14.712f)
                lineTo(7.515f, 10.717f)
                curveTo(7.327f, 10.53f, 7.222f, 10.276f, 7.222f, 10.011f)
                curveTo(7.222f, 9.746f, 7.327f, 9.492f, 7.515f, 9.305f)
                close()
            }
        }.build()
        // The assertion holds because the cache was set just above in this same call.
        return chevronDownCache!!
    }
