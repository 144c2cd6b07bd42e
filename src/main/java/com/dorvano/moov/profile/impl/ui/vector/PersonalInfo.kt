/*
 * Builds the PersonalInfo icon on first access as a single filled path on a 16 by 20 viewport at
 * 16 by 20 dp, so one unit equals one dp. It keeps the result in a file-private variable and
 * returns that instance on every later read of ProfileIcons.PersonalInfo.
 */
package com.dorvano.moov.profile.impl.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first getter call. Because it is a top-level var it cannot be smart-cast,
 * so the check below needs !!.
 */
private var cachedPersonalInfo: ImageVector? = null

val ProfileIcons.PersonalInfo: ImageVector
    get() {
        if (cachedPersonalInfo != null) return cachedPersonalInfo!!

        return ImageVector.Builder(
            name = "PersonalInfo",
            defaultWidth = 16.dp,
            defaultHeight = 20.dp,
            viewportWidth = 16f,
            viewportHeight = 20f,
        ).apply {
            // Document with a person cut out
            addPath(
                pathData = PathData {
                    // The outer outline has radius-2 rounding at three corners. The top-right
                    // corner is cut diagonally from (10.58, 0.59) to (15.41, 5.42), with small
                    // curves at each end of the cut.
                    moveTo(9.17f, 0f)
                    horizontalLineTo(2f)
                    curveTo(0.9f, 0f, 0f, 0.9f, 0f, 2f)
                    verticalLineTo(18f)
                    curveTo(0f, 19.1f, 0.9f, 20f, 2f, 20f)
                    horizontalLineTo(14f)
                    curveTo(15.1f, 20f, 16f, 19.1f, 16f, 18f)
                    verticalLineTo(6.83f)
                    curveTo(16f, 6.3f, 15.79f, 5.79f, 15.41f, 5.42f)
                    lineTo(10.58f, 0.59f)
                    curveTo(10.21f, 0.21f, 9.7f, 0f, 9.17f, 0f)
                    close()
                    // This head circle has radius 2 and is centred at (8, 10). It is traced in the
                    // opposite turning direction to the outer outline, so under the NonZero rule
                    // the windings cancel and the circle stays unfilled. Reversing its direction
                    // would fill it in.
                    moveTo(8f, 8f)
                    curveTo(9.1f, 8f, 10f, 8.9f, 10f, 10f)
                    curveTo(10f, 11.1f, 9.1f, 12f, 8f, 12f)
                    curveTo(6.9f, 12f, 6f, 11.1f, 6f, 10f)
                    curveTo(6f, 8.9f, 6.9f, 8f, 8f, 8f)
                    close()
                    // The shoulder shape spans x 4..12 and y 13..16. Like the head, it is wound
                    // opposite to the outer outline, so it is cut out the same way rather than
                    // painted.
                    moveTo(12f, 16f)
                    horizontalLineTo(4f)
                    verticalLineTo(15.43f)
                    curveTo(4f, 14.62f, 4.48f, 13.9f, 5.22f, 13.58f)
                    curveTo(6.07f, 13.21f, 7.01f, 13f, 8f, 13f)
                    curveTo(8.99f, 13f, 9.93f, 13.21f, 10.78f, 13.58f)
                    curveTo(11.52f, 13.9f, 12f, 14.62f, 12f, 15.43f)
                    verticalLineTo(16f)
                    close()
                },
                fill = SolidColor(Color(0xFF5D3EBC)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            )
        }.build().also { cachedPersonalInfo = it }
    }
