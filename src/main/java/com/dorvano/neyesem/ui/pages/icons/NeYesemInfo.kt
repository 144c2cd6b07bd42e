/*
 * Builds a white information icon as a Compose ImageVector on first read and caches it in a
 * private top-level variable, so later reads of NeYesemInfo reuse one instance. A single path on a
 * 16 by 16 viewport forms a disc with a dot and a stem left empty.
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

private var neyeseminfo: ImageVector? = null

val NeYesemInfo: ImageVector
    get() {
        if (neyeseminfo != null) return neyeseminfo!!

        neyeseminfo = ImageVector.Builder(
            name = "Neyeseminfo",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // The EvenOdd fill is what makes the dot a hole: the dot is traced in the same turning
            // direction as the outer circle, so a NonZero fill would paint it over.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Disc of radius 8 centred at (8, 8), starting from its rightmost point and drawn
                // as four cubic quarter arcs.
                moveTo(16f, 8f)
                curveTo(16f, 12.418f, 12.418f, 16f, 8f, 16f)
                curveTo(3.582f, 16f, 0f, 12.418f, 0f, 8f)
                curveTo(0f, 3.582f, 3.582f, 0f, 8f, 0f)
                curveTo(12.418f, 0f, 16f, 3.582f, 16f, 8f)
                close()
                // Dot of radius 1 centred at (8, 4).
                moveTo(9f, 4f)
                curveTo(9f, 4.552f, 8.552f, 5f, 8f, 5f)
                curveTo(7.448f, 5f, 7f, 4.552f, 7f, 4f)
                curveTo(7f, 3.448f, 7.448f, 3f, 8f, 3f)
                curveTo(8.552f, 3f, 9f, 3.448f, 9f, 4f)
                close()
                // Stem from x 7 to 9, running from y 7 down to 13, with a rounded tab out to x 6
                // at the top left and one out to x 10 at the bottom right.
                moveTo(7f, 7f)
                curveTo(6.448f, 7f, 6f, 7.448f, 6f, 8f)
                curveTo(6f, 8.552f, 6.448f, 9f, 7f, 9f)
                verticalLineTo(12f)
                curveTo(7f, 12.552f, 7.448f, 13f, 8f, 13f)
                horizontalLineTo(9f)
                curveTo(9.552f, 13f, 10f, 12.552f, 10f, 12f)
                curveTo(10f, 11.448f, 9.552f, 11f, 9f, 11f)
                verticalLineTo(8f)
                curveTo(9f, 7.448f, 8.552f, 7f, 8f, 7f)
                horizontalLineTo(7f)
                close()
            }
        }.build()

        return neyeseminfo!!
    }
