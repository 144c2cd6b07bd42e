/*
 * Defines the Fuel icon with the same build-once pattern as Edit. The first read of
 * CheckoutIcons.Fuel builds a 25×24 dp ImageVector, whose viewport matches its size, caches it in
 * fuelIcon and returns it. Later reads return the cached instance. One filled path holds three
 * closed subpaths: an outline and two inner cut-outs.
 */
package com.dorvano.moov.checkout.impl.composable.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var fuelIcon: ImageVector? = null

public val CheckoutIcons.Fuel: ImageVector
    get() {
        if (fuelIcon != null) {
            return fuelIcon!!
        }
        fuelIcon = ImageVector.Builder(
            name = "Fuel",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f
        ).apply {
            // The colour is fully opaque (alpha byte FF). The fill type is the library's non-zero
            // default, so the direction in which each subpath is traced decides whether it is
            // filled or left as a hole.
            path(
                fill = SolidColor(Color(0xFF697488)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer outline: it runs around an arc of radius about 2.5 centred on (18.5, 9),
                // then around the body from x 4.5 to 14.5 and y 3 to 21, turning counter-clockwise
                // on screen.
                moveTo(20.27f, 7.23f)
                lineTo(20.28f, 7.22f)
                lineTo(16.56f, 3.5f)
                lineTo(15.5f, 4.56f)
                lineTo(17.61f, 6.67f)
                curveTo(16.67f, 7.03f, 16.0f, 7.93f, 16.0f, 9.0f)
                curveTo(16.0f, 10.38f, 17.12f, 11.5f, 18.5f, 11.5f)
                curveTo(18.86f, 11.5f, 19.19f, 11.42f, 19.5f, 11.29f)
                verticalLineTo(18.5f)
                curveTo(19.5f, 19.05f, 19.05f, 19.5f, 18.5f, 19.5f)
                curveTo(17.95f, 19.5f, 17.5f, 19.05f, 17.5f, 18.5f)
                verticalLineTo(14.0f)
                curveTo(17.5f, 12.9f, 16.6f, 12.0f, 15.5f, 12.0f)
                horizontalLineTo(14.5f)
                verticalLineTo(5.0f)
                curveTo(14.5f, 3.9f, 13.6f, 3.0f, 12.5f, 3.0f)
                horizontalLineTo(6.5f)
                curveTo(5.4f, 3.0f, 4.5f, 3.9f, 4.5f, 5.0f)
                verticalLineTo(21.0f)
                horizontalLineTo(14.5f)
                verticalLineTo(13.5f)
                horizontalLineTo(16.0f)
                verticalLineTo(18.5f)
                curveTo(16.0f, 19.88f, 17.12f, 21.0f, 18.5f, 21.0f)
                curveTo(19.88f, 21.0f, 21.0f, 19.88f, 21.0f, 18.5f)
                verticalLineTo(9.0f)
                curveTo(21.0f, 8.31f, 20.72f, 7.68f, 20.27f, 7.23f)
                close()
                // Rectangle spanning x 6.5–12.5 and y 5–10, traced clockwise against the outline's
                // direction, so non-zero filling leaves it empty.
                moveTo(12.5f, 10.0f)
                horizontalLineTo(6.5f)
                verticalLineTo(5.0f)
                horizontalLineTo(12.5f)
                verticalLineTo(10.0f)
                close()
                // Circle of radius 1 centred on (18.5, 9), made of four curves. It is traced
                // clockwise like the rectangle, so it is also left empty inside the arc.
                moveTo(18.5f, 10.0f)
                curveTo(17.95f, 10.0f, 17.5f, 9.55f, 17.5f, 9.0f)
                curveTo(17.5f, 8.45f, 17.95f, 8.0f, 18.5f, 8.0f)
                curveTo(19.05f, 8.0f, 19.5f, 8.45f, 19.5f, 9.0f)
                curveTo(19.5f, 9.55f, 19.05f, 10.0f, 18.5f, 10.0f)
                close()
            }
        }.build()
        return fuelIcon!!
    }
