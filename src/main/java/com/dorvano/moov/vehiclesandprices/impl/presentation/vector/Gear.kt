/*
 * Builds a filled 19x18 icon as a Compose ImageVector on the first read of Icons.Solid.Gear and
 * caches it in a private variable, so every later read returns the same instance. Its one path
 * holds three closed subpaths: a stepped base, a circle and a slanted bar between them. The
 * EvenOdd fill rule fills a point when it lies inside an odd number of subpaths, so the direction
 * each subpath is drawn in does not matter. Stroke width is zero and no stroke brush is set, so
 * only the fill is drawn.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _moovGear: ImageVector? = null

val Icons.Solid.Gear: ImageVector
    get() {
        if (_moovGear != null) return _moovGear!!
        // The viewport equals the 19x18 dp default size, so one path unit is one dp.
        _moovGear = ImageVector.Builder(
            name = "MoovGear",
            defaultWidth = 19.dp,
            defaultHeight = 18.dp,
            viewportWidth = 19f,
            viewportHeight = 18f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF697488)),
                fillAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The base starts on the right edge at (14.55, 14.637) and zigzags. Each short
                // inward line and its return forms a groove between tiers that narrow going up,
                // until the top edge runs from (11.957, 9.665) to (5.206, 11.339).
                moveTo(14.55f, 14.637f)
                lineTo(11.31f, 15.054f)
                lineTo(11.25f, 14.547f)
                lineTo(14.514f, 14.126f)
                lineTo(14.45f, 13.21f)
                curveTo(14.442f, 13.098f, 14.392f, 12.995f, 14.31f, 12.922f)
                curveTo(14.229f, 12.848f, 14.123f, 12.812f, 14.017f, 12.82f)
                lineTo(13.889f, 12.83f)
                lineTo(10.731f, 13.431f)
                lineTo(10.642f, 12.931f)
                lineTo(13.812f, 12.327f)
                lineTo(13.677f, 11.429f)
                curveTo(13.66f, 11.318f, 13.602f, 11.219f, 13.515f, 11.153f)
                curveTo(13.428f, 11.088f, 13.32f, 11.06f, 13.214f, 11.078f)
                lineTo(13.082f, 11.099f)
                lineTo(9.999f, 11.807f)
                lineTo(9.893f, 11.307f)
                lineTo(12.533f, 10.7f)
                lineTo(12.354f, 9.915f)
                curveTo(12.333f, 9.828f, 12.28f, 9.752f, 12.205f, 9.705f)
                curveTo(12.131f, 9.659f, 12.042f, 9.644f, 11.957f, 9.665f)
                lineTo(5.206f, 11.339f)
                curveTo(5.122f, 11.361f, 5.05f, 11.417f, 5.005f, 11.495f)
                curveTo(4.96f, 11.572f, 4.946f, 11.665f, 4.966f, 11.752f)
                // On the left side, the outline steps back out tier by tier through x of about
                // 5.1, 4.5 and 3.9 before reaching the bottom bar.
                lineTo(5.115f, 12.406f)
                lineTo(4.8f, 12.448f)
                curveTo(4.694f, 12.466f, 4.599f, 12.527f, 4.536f, 12.617f)
                curveTo(4.473f, 12.708f, 4.447f, 12.82f, 4.463f, 12.931f)
                lineTo(4.556f, 13.545f)
                lineTo(4.276f, 13.566f)
                curveTo(4.169f, 13.574f, 4.07f, 13.626f, 3.999f, 13.711f)
                curveTo(3.929f, 13.795f, 3.894f, 13.905f, 3.902f, 14.017f)
                lineTo(3.946f, 14.642f)
                horizontalLineTo(3.785f)
                curveTo(3.678f, 14.642f, 3.575f, 14.686f, 3.5f, 14.765f)
                curveTo(3.424f, 14.844f, 3.381f, 14.951f, 3.381f, 15.063f)
                // The bottom bar spans x 3.381 to 15.074 and reaches y 16.5, the lowest point of
                // the icon.
                verticalLineTo(16.5f)
                horizontalLineTo(15.074f)
                verticalLineTo(15.063f)
                curveTo(15.073f, 14.951f, 15.031f, 14.844f, 14.955f, 14.765f)
                curveTo(14.879f, 14.686f, 14.776f, 14.642f, 14.669f, 14.642f)
                // These two short lines bring the pen back to the start point (14.55, 14.637)
                // before close.
                horizontalLineTo(14.549f)
                lineTo(14.55f, 14.637f)
                close()
                // A circle spanning x 4.8 to about 9.2 and y 1.5 to about 6.1 is built from cubic
                // curves. The final horizontalLineTo(7.016) closes the 0.003 gap back to its start
                // point.
                moveTo(7.016f, 1.5f)
                curveTo(7.455f, 1.499f, 7.884f, 1.634f, 8.249f, 1.888f)
                curveTo(8.615f, 2.141f, 8.9f, 2.502f, 9.068f, 2.924f)
                curveTo(9.237f, 3.346f, 9.281f, 3.811f, 9.196f, 4.259f)
                curveTo(9.111f, 4.708f, 8.9f, 5.12f, 8.589f, 5.443f)
                curveTo(8.279f, 5.767f, 7.884f, 5.987f, 7.453f, 6.077f)
                curveTo(7.023f, 6.166f, 6.577f, 6.121f, 6.171f, 5.946f)
                curveTo(5.765f, 5.771f, 5.419f, 5.475f, 5.175f, 5.095f)
                curveTo(4.931f, 4.715f, 4.8f, 4.268f, 4.8f, 3.811f)
                curveTo(4.8f, 3.198f, 5.034f, 2.61f, 5.45f, 2.177f)
                curveTo(5.866f, 1.743f, 6.431f, 1.5f, 7.019f, 1.5f)
                horizontalLineTo(7.016f)
                close()
                // The slanted bar runs from (6.6, 6.449) and (8.495, 5.999) near the circle's
                // bottom down to (7.544, 10.352) and (9.426, 9.859). At those x values, the base's
                // top edge lies lower, at about y 10.76 and 10.29, so the bar ends above it; its
                // top edge is a curve.
                moveTo(8.495f, 5.999f)
                lineTo(9.426f, 9.859f)
                lineTo(7.544f, 10.352f)
                lineTo(6.6f, 6.449f)
                curveTo(7.264f, 6.561f, 7.944f, 6.398f, 8.493f, 5.994f)
                lineTo(8.495f, 5.999f)
                close()
            }
        }.build()
        return _moovGear!!
    }
