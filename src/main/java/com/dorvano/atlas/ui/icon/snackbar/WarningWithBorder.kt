/*
 * Builds a 24 by 24 warning icon. A faint full-size disc is drawn first, and an opaque smaller
 * disc with an exclamation mark cut out of it is painted over it. The getter caches the result in
 * a file-private variable and returns that instance on later reads.
 */
package com.dorvano.atlas.ui.icon.snackbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.ui.icon.Icons

private var _warningWithBorder: ImageVector? = null

public val Icons.Solid.WarningWithBorder: ImageVector
    get() {
        if (_warningWithBorder != null) return _warningWithBorder!!

        _warningWithBorder = ImageVector.Builder(
            name = "WarningWithBorder",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Translucent background circle
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 0.1f,
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f
            ) {
                // This circle has radius 12 and touches all four viewport edges. Its control
                // points lie 6.627 (12 × 0.5523) from each quarter's ends. With fillAlpha 0.1,
                // only a tenth of the white fill shows.
                moveTo(0f, 12f)
                curveTo(0f, 5.373f, 5.373f, 0f, 12f, 0f)
                curveTo(18.627f, 0f, 24f, 5.373f, 24f, 12f)
                curveTo(24f, 18.627f, 18.627f, 24f, 12f, 24f)
                curveTo(5.373f, 24f, 0f, 18.627f, 0f, 12f)
                close()
            }

            // Ring with exclamation mark
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer contour is a filled radius-8 disc. It is painted after the faint disc,
                // so it covers that disc's centre and leaves a band 4 units wide, from radius 8 to
                // 12, at 0.1 alpha.
                moveTo(20f, 12f)
                curveTo(20f, 16.418f, 16.418f, 20f, 12f, 20f)
                curveTo(7.582f, 20f, 4f, 16.418f, 4f, 12f)
                curveTo(4f, 7.582f, 7.582f, 4f, 12f, 4f)
                curveTo(16.418f, 4f, 20f, 7.582f, 20f, 12f)
                close()
                // The dot is a radius-1 circle at (12, 16). Under even-odd filling, both the dot
                // and the bar below are holes, because each is enclosed by the disc contour.
                moveTo(13f, 16f)
                curveTo(13f, 16.552f, 12.552f, 17f, 12f, 17f)
                curveTo(11.448f, 17f, 11f, 16.552f, 11f, 16f)
                curveTo(11f, 15.448f, 11.448f, 15f, 12f, 15f)
                curveTo(12.552f, 15f, 13f, 15.448f, 13f, 16f)
                close()
                // The bar runs from y 7 to 13 and is 2 units wide (x 11 to 13), with radius-1
                // rounded ends. It stops at 13, so a 2-unit gap separates it from the dot, whose
                // top is at 15.
                moveTo(12f, 7f)
                curveTo(11.448f, 7f, 11f, 7.448f, 11f, 8f)
                verticalLineTo(12f)
                curveTo(11f, 12.552f, 11.448f, 13f, 12f, 13f)
                curveTo(12.552f, 13f, 13f, 12.552f, 13f, 12f)
                verticalLineTo(8f)
                curveTo(13f, 7.448f, 12.552f, 7f, 12f, 7f)
                close()
            }
        }.build()

        return _warningWithBorder!!
    }
