/*
 * Builds a 25 by 24 dp vector image on first read and keeps it in a file-level cache, so later
 * reads return that same instance. The image is one grey filled path with two closed subpaths: a
 * small circle and a jointed body outline below and to its left.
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

/**
 * Stays null until the getter first runs, then holds the built image for every later read.
 */
private var walkVector: ImageVector? = null

val CheckoutIcons.Walk: ImageVector
    get() {
        // Returns the cached image without building it again.
        if (walkVector != null) {
            return walkVector!!
        }
        // The viewport matches the dp size, so one path unit is one dp.
        walkVector = ImageVector.Builder(
            name = "Walk",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF697488)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Four cubic curves through (16, 3.5), (14, 1.5) and (12, 3.5) approximate a
                // circle of radius 2 centred at (14, 3.5).
                moveTo(14f, 5.5f)
                curveTo(15.1f, 5.5f, 16f, 4.6f, 16f, 3.5f)
                curveTo(16f, 2.4f, 15.1f, 1.5f, 14f, 1.5f)
                curveTo(12.9f, 1.5f, 12f, 2.4f, 12f, 3.5f)
                curveTo(12f, 4.6f, 12.9f, 5.5f, 14f, 5.5f)
                close()
                // Traces the second outline from this point and back to it. The horizontal and
                // vertical moves change only one coordinate.
                moveTo(10.3f, 8.9f)
                lineTo(7.5f, 23f)
                horizontalLineTo(9.6f)
                lineTo(11.4f, 15f)
                lineTo(13.5f, 17f)
                verticalLineTo(23f)
                horizontalLineTo(15.5f)
                verticalLineTo(15.5f)
                lineTo(13.4f, 13.5f)
                lineTo(14f, 10.5f)
                curveTo(15.3f, 12f, 17.3f, 13f, 19.5f, 13f)
                verticalLineTo(11f)
                curveTo(17.6f, 11f, 16f, 10f, 15.2f, 8.6f)
                lineTo(14.2f, 7f)
                curveTo(13.8f, 6.4f, 13.2f, 6f, 12.5f, 6f)
                curveTo(12.2f, 6f, 12f, 6.1f, 11.7f, 6.1f)
                lineTo(6.5f, 8.3f)
                verticalLineTo(13f)
                horizontalLineTo(8.5f)
                verticalLineTo(9.6f)
                lineTo(10.3f, 8.9f)
                close()
            }
        }.build()
        return walkVector!!
    }
