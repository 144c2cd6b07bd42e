/*
 * Builds a 12dp vector icon the first time it is read and caches it. The icon is one fully opaque
 * single-color fill made of three closed subpaths: a circle, a small dot and a vertical bar with
 * round ends. The getter builds the ImageVector, stores it in the private backing field, and
 * returns that same instance on later reads.
 */
package com.dorvano.promotion.bottomsheet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Backing cache that stays null until the first read of inputInfoIcon and is never reset.
 */
private var _inputInfoIcon: ImageVector? = null

val inputInfoIcon: ImageVector
    get() {
        if (_inputInfoIcon == null) {
            // The viewport matches the default size, so one path unit draws as 1dp.
            _inputInfoIcon = ImageVector.Builder(
                name = "InputInfoIcon",
                defaultWidth = 12.dp,
                defaultHeight = 12.dp,
                viewportWidth = 12f,
                viewportHeight = 12f
            ).apply {
                // With a NonZero fill, an inner subpath shows as a hole only where its winding
                // direction cancels that of the enclosing circle.
                path(
                    fill = SolidColor(Color(0xFFFF3939)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer circle centered at (5.741, 6) with a radius of about 5.33, drawn as
                    // four cubic quarter arcs.
                    moveTo(11.074f, 6f)
                    curveTo(11.074f, 8.946f, 8.686f, 11.334f, 5.741f, 11.334f)
                    curveTo(2.795f, 11.334f, 0.407f, 8.946f, 0.407f, 6f)
                    curveTo(0.407f, 3.055f, 2.795f, 0.667f, 5.741f, 0.667f)
                    curveTo(8.686f, 0.667f, 11.074f, 3.055f, 11.074f, 6f)
                    close()
                    // Dot centered at (5.741, 8.667) with a radius of about 0.667.
                    moveTo(6.407f, 8.667f)
                    curveTo(6.407f, 9.035f, 6.109f, 9.334f, 5.741f, 9.334f)
                    curveTo(5.372f, 9.334f, 5.074f, 9.035f, 5.074f, 8.667f)
                    curveTo(5.074f, 8.299f, 5.372f, 8f, 5.741f, 8f)
                    curveTo(6.109f, 8f, 6.407f, 8.299f, 6.407f, 8.667f)
                    close()
                    // Bar runs from y 2.667 to 6.667 and is 1.333 wide, with ends rounded at a
                    // radius of 0.667.
                    moveTo(5.741f, 2.667f)
                    curveTo(5.372f, 2.667f, 5.074f, 2.965f, 5.074f, 3.334f)
                    verticalLineTo(6f)
                    curveTo(5.074f, 6.369f, 5.372f, 6.667f, 5.741f, 6.667f)
                    curveTo(6.109f, 6.667f, 6.407f, 6.369f, 6.407f, 6f)
                    verticalLineTo(3.334f)
                    curveTo(6.407f, 2.965f, 6.109f, 2.667f, 5.741f, 2.667f)
                    close()
                }
            }.build()
        }
        // The value is non-null on this path because the branch above assigns it whenever it was
        // null.
        return _inputInfoIcon!!
    }
