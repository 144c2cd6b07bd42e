/*
 * Builds the Phone icon on a 24-unit square viewport from three paths stacked top to bottom: the
 * top bezel at y 0..4, the screen at y 5..19, and the bottom bezel at y 20..24. This leaves
 * one-unit unpainted gaps at y 4..5 and y 19..20. The first read of ProfileIcons.Phone constructs
 * the vector and stores it in a file-private variable, and each later read returns that stored
 * instance.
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
 * Stays null until the getter first builds the icon, and is never cleared afterwards.
 */
private var cachedPhone: ImageVector? = null

val ProfileIcons.Phone: ImageVector
    get() {
        // Returns the cached vector. Execution reaches the builder only while the cache is null.
        if (cachedPhone != null) return cachedPhone!!

        return ImageVector.Builder(
            name = "Phone",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Top bezel with speaker slot
            addPath(
                pathData = PathData {
                    // The bezel spans x 4..20 with top corners rounded by about 1.15 units. Every
                    // path here sets strokeLineWidth to 1, but stroke is null, so no outline is
                    // drawn and the width has no visible effect.
                    moveTo(5.15f, 0f)
                    curveTo(4.516f, 0f, 4f, 0.533f, 4f, 1.188f)
                    lineTo(4f, 4f)
                    lineTo(20f, 4f)
                    lineTo(20f, 1.188f)
                    curveTo(20f, 0.533f, 19.479f, 0f, 18.84f, 0f)
                    lineTo(5.15f, 0f)
                    close()
                    // The speaker slot spans x 9.095..14.879 and y 1.218..2.518. It is traced in
                    // the reverse turning direction to the bezel outline, so the NonZero fill rule
                    // leaves it as a hole rather than filling it.
                    moveTo(9.7f, 1.218f)
                    curveTo(9.724f, 1.217f, 9.746f, 1.217f, 9.77f, 1.218f)
                    lineTo(14.23f, 1.218f)
                    curveTo(14.402f, 1.216f, 14.567f, 1.283f, 14.689f, 1.405f)
                    curveTo(14.81f, 1.527f, 14.879f, 1.694f, 14.879f, 1.868f)
                    curveTo(14.879f, 2.042f, 14.81f, 2.208f, 14.689f, 2.33f)
                    curveTo(14.567f, 2.453f, 14.402f, 2.52f, 14.23f, 2.518f)
                    lineTo(9.77f, 2.518f)
                    curveTo(9.416f, 2.537f, 9.115f, 2.261f, 9.095f, 1.904f)
                    curveTo(9.076f, 1.544f, 9.346f, 1.237f, 9.7f, 1.218f)
                    lineTo(9.7f, 1.218f)
                    close()
                },
                fill = SolidColor(Color(0xFFFFD300)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            )
            // Screen
            addPath(
                pathData = PathData {
                    // The screen is a plain 16 by 14 rectangle drawn with relative lines from (4,
                    // 5) to (20, 19). It sits one unit clear of each bezel.
                    moveTo(4f, 5f)
                    lineToRelative(16f, 0f)
                    lineToRelative(0f, 14f)
                    lineToRelative(-16f, 0f)
                    close()
                },
                fill = SolidColor(Color(0xFF5D3EBC)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            )
            // Bottom bezel with home button
            addPath(
                pathData = PathData {
                    // The bottom bezel mirrors the top one: it is square along y 20 and rounded at
                    // the y 24 corners.
                    moveTo(4f, 20f)
                    lineTo(4f, 22.819f)
                    curveTo(4f, 23.476f, 4.516f, 24f, 5.15f, 24f)
                    lineTo(18.84f, 24f)
                    curveTo(19.479f, 24f, 20f, 23.476f, 20f, 22.819f)
                    lineTo(20f, 20f)
                    lineTo(4f, 20f)
                    close()
                    // The home button is a circle of radius about 1.03 centred at (12, 22.005). It
                    // is wound opposite to the bezel outline, so it is cut out rather than filled.
                    moveTo(12f, 20.957f)
                    curveTo(12.566f, 20.957f, 13.03f, 21.431f, 13.03f, 22.005f)
                    curveTo(13.03f, 22.58f, 12.565f, 23.053f, 12f, 23.053f)
                    curveTo(11.436f, 23.053f, 10.97f, 22.581f, 10.97f, 22.005f)
                    curveTo(10.97f, 21.429f, 11.434f, 20.957f, 12f, 20.957f)
                    close()
                },
                fill = SolidColor(Color(0xFFFFD300)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            )
        }.build().also { cachedPhone = it }
    }
