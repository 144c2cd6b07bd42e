/*
 * Builds an information icon as a Compose ImageVector on first read and stores it in a private
 * top-level variable, so later reads of InfoIconSmall return that same instance. One filled path
 * on a 16 by 16 viewport draws a disc with a dot and a stem cut out of it.
 */
package com.dorvano.neyesem.ui.pages.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var infoIconSmall: ImageVector? = null

val InfoIconSmall: ImageVector
    get() {
        // After the first build the cache is non-null, so the builder below runs only on the first
        // read.
        if (infoIconSmall != null) return infoIconSmall!!

        infoIconSmall = ImageVector.Builder(
            name = "InfoIconSmall",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF697488)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Disc of radius 8 centred at (8, 8), drawn as four cubic quarter arcs whose
                // control offset of 4.418 (8 minus 3.582) is 8 times the usual 0.5523 circle
                // factor.
                moveTo(8f, 0f)
                curveTo(3.582f, 0f, 0f, 3.582f, 0f, 8f)
                curveTo(0f, 12.418f, 3.582f, 16f, 8f, 16f)
                curveTo(12.418f, 16f, 16f, 12.418f, 16f, 8f)
                curveTo(16f, 3.582f, 12.418f, 0f, 8f, 0f)
                close()
                // Dot of radius 1 centred at (8, 5), traced in the opposite turning direction to
                // the disc, so the NonZero fill leaves it empty.
                moveTo(8f, 4f)
                curveTo(8.552f, 4f, 9f, 4.448f, 9f, 5f)
                curveTo(9f, 5.552f, 8.552f, 6f, 8f, 6f)
                curveTo(7.448f, 6f, 7f, 5.552f, 7f, 5f)
                curveTo(7f, 4.448f, 7.448f, 4f, 8f, 4f)
                close()
                // Stem from x 7 to 9 between y 7 and 12, with rounded tabs at the top left and
                // along the bottom; it is also traced against the disc's direction, so it is cut
                // out too.
                moveTo(9.5f, 12f)
                horizontalLineTo(6.5f)
                curveTo(6.224f, 12f, 6f, 11.776f, 6f, 11.5f)
                curveTo(6f, 11.224f, 6.224f, 11f, 6.5f, 11f)
                horizontalLineTo(7f)
                verticalLineTo(8f)
                horizontalLineTo(6.5f)
                curveTo(6.224f, 8f, 6f, 7.776f, 6f, 7.5f)
                curveTo(6f, 7.224f, 6.224f, 7f, 6.5f, 7f)
                horizontalLineTo(8.5f)
                curveTo(8.776f, 7f, 9f, 7.224f, 9f, 7.5f)
                verticalLineTo(11f)
                horizontalLineTo(9.5f)
                curveTo(9.776f, 11f, 10f, 11.224f, 10f, 11.5f)
                curveTo(10f, 11.776f, 9.776f, 12f, 9.5f, 12f)
                close()
            }
        }.build()

        return infoIconSmall!!
    }
