/*
 * Builds a 24 by 24 vector icon of a solid disc with a check mark cut out of it, as an extension
 * property on Icons.Solid. The getter builds the ImageVector on its first read and stores it in a
 * file-private variable, then returns that same instance on later reads.
 */
package com.dorvano.atlas.ui.icon.snackbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.ui.icon.Icons

private var _successWithBorder: ImageVector? = null

public val Icons.Solid.SuccessWithBorder: ImageVector
    get() {
        // The `!!` is required because Kotlin cannot smart-cast a mutable top-level property after
        // a null check.
        if (_successWithBorder != null) return _successWithBorder!!

        _successWithBorder = ImageVector.Builder(
            name = "CheckWithBorder",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Even-odd filling turns the check-mark subpath, which lies wholly inside the disc,
            // into a hole.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // This is a radius-8 disc centred on (12, 12). Each quarter is a cubic curve whose
                // control points sit 4.418 from its ends: 8 × 0.5523, the usual factor for a
                // Bézier circle.
                moveTo(12f, 20f)
                curveTo(16.418f, 20f, 20f, 16.418f, 20f, 12f)
                curveTo(20f, 7.582f, 16.418f, 4f, 12f, 4f)
                curveTo(7.582f, 4f, 4f, 7.582f, 4f, 12f)
                curveTo(4f, 16.418f, 7.582f, 20f, 12f, 20f)
                close()
                // The check mark is 2 units wide. The 0.707 (1/√2) offsets on its 45° edges give a
                // half-width of 1. Its rounded ends are centred at (15, 10) and (9, 12).
                moveTo(15.707f, 10.707f)
                curveTo(16.098f, 10.317f, 16.098f, 9.683f, 15.707f, 9.293f)
                curveTo(15.317f, 8.902f, 14.683f, 8.902f, 14.293f, 9.293f)
                lineTo(11f, 12.586f)
                lineTo(9.707f, 11.293f)
                curveTo(9.317f, 10.902f, 8.683f, 10.902f, 8.293f, 11.293f)
                curveTo(7.902f, 11.683f, 7.902f, 12.317f, 8.293f, 12.707f)
                lineTo(10.293f, 14.707f)
                curveTo(10.683f, 15.098f, 11.317f, 15.098f, 11.707f, 14.707f)
                lineTo(15.707f, 10.707f)
                close()
            }
        }.build()

        return _successWithBorder!!
    }
