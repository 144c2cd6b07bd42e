/*
 * Builds an 18 by 16 dp icon from one filled path in a solid purple colour and exposes it as an
 * extension property on FeatureIcons.Solid. The first read assembles the path data and stores the
 * result in a file-private variable. Every later read returns that same ImageVector without
 * rebuilding it.
 */
package com.dorvano.moov.referafriend.impl.composable.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Starts as null and is set on the first read of Vehicle, then reused by each later read.
 */
private var cachedVehicle: ImageVector? = null

public val FeatureIcons.Solid.Vehicle: ImageVector
    get() {
        // Early return on a cache hit skips rebuilding the path.
        cachedVehicle?.let {
            return it
        }

        // The viewport matches the default size, so one path unit equals one dp and the
        // coordinates below map directly onto an 18 by 16 dp box.
        cachedVehicle = ImageVector.Builder(
            name = "Vehicle",
            defaultWidth = 18.dp,
            defaultHeight = 16.dp,
            viewportWidth = 18f,
            viewportHeight = 16f,
        ).apply {
            // Uses a fill only, with no stroke, so the stroke settings here have no visible
            // effect.
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                stroke = null,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Outer outline: a body with rounded top corners, legs of width 2 at x 1 to 2 and
                // 15 to 17, and a base at y 14.
                moveTo(15.92f, 1.01f)
                curveTo(15.72f, 0.42f, 15.16f, 0f, 14.5f, 0f)
                horizontalLineTo(3.5f)
                curveTo(2.84f, 0f, 2.29f, 0.42f, 2.08f, 1.01f)
                lineTo(0f, 7f)
                verticalLineTo(15f)
                curveTo(0f, 15.55f, 0.45f, 16f, 1f, 16f)
                horizontalLineTo(2f)
                curveTo(2.55f, 16f, 3f, 15.55f, 3f, 15f)
                verticalLineTo(14f)
                horizontalLineTo(15f)
                verticalLineTo(15f)
                curveTo(15f, 15.55f, 15.45f, 16f, 16f, 16f)
                horizontalLineTo(17f)
                curveTo(17.55f, 16f, 18f, 15.55f, 18f, 15f)
                verticalLineTo(7f)
                lineTo(15.92f, 1.01f)
                close()
                // A circle of radius 1.5 centred at (3.5, 9.5), wound opposite to the outline, so
                // the default non-zero fill type leaves it as a hole.
                moveTo(3.5f, 11f)
                curveTo(2.67f, 11f, 2f, 10.33f, 2f, 9.5f)
                curveTo(2f, 8.67f, 2.67f, 8f, 3.5f, 8f)
                curveTo(4.33f, 8f, 5f, 8.67f, 5f, 9.5f)
                curveTo(5f, 10.33f, 4.33f, 11f, 3.5f, 11f)
                close()
                // The same circle mirrored to centre (14.5, 9.5), also cut out.
                moveTo(14.5f, 11f)
                curveTo(13.67f, 11f, 13f, 10.33f, 13f, 9.5f)
                curveTo(13f, 8.67f, 13.67f, 8f, 14.5f, 8f)
                curveTo(15.33f, 8f, 16f, 8.67f, 16f, 9.5f)
                curveTo(16f, 10.33f, 15.33f, 11f, 14.5f, 11f)
                close()
                // A trapezoid from y 1.5 to 6, wound against the outline, so it is cut out as
                // well.
                moveTo(2f, 6f)
                lineTo(3.5f, 1.5f)
                horizontalLineTo(14.5f)
                lineTo(16f, 6f)
                horizontalLineTo(2f)
                close()
            }
        }.build()

        // The cache was assigned just above, so this only turns the nullable type into a non-null
        // return.
        return requireNotNull(cachedVehicle)
    }
