/*
 * Builds a filled 13x14 icon as a Compose ImageVector on the first read of Icons.Solid.FuelSmall
 * and caches it in a private variable, so later reads return the same instance. Its single path is
 * fill-only, with zero stroke width and no stroke brush, and holds three closed subpaths: an
 * outline, a rectangle and a small circle. Under the NonZero fill rule, both inner subpaths wind
 * opposite to the outline around them, so they show as holes rather than filled shapes.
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

private var _fuelSmall: ImageVector? = null

val Icons.Solid.FuelSmall: ImageVector
    get() {
        if (_fuelSmall != null) {
            return _fuelSmall!!
        }
        // The viewport matches the 13x14 dp default size, so path coordinates read directly as dp.
        _fuelSmall = ImageVector.Builder(
            name = "MoovFuelSmall",
            defaultWidth = 13.dp,
            defaultHeight = 14.dp,
            viewportWidth = 13f,
            viewportHeight = 14f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF697488)),
                fillAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer outline is a body spanning x 0 to 7.5 and y 0.25 to 13.75. A tube
                // leaves it at y 7 to 8.125, drops to a U-bend ending at y 13.75, and rises along
                // x 11.25 to 12.375 to a rounded head of radius 1.875 around (10.5, 4.75).
                moveTo(11.8275f, 3.4225f)
                lineTo(11.835f, 3.415f)
                lineTo(9.045f, 0.625f)
                lineTo(8.25f, 1.42f)
                lineTo(9.8325f, 3.0025f)
                curveTo(9.1275f, 3.2725f, 8.625f, 3.9475f, 8.625f, 4.75f)
                curveTo(8.625f, 5.785f, 9.465f, 6.625f, 10.5f, 6.625f)
                curveTo(10.77f, 6.625f, 11.0175f, 6.565f, 11.25f, 6.4675f)
                verticalLineTo(11.875f)
                curveTo(11.25f, 12.2875f, 10.9125f, 12.625f, 10.5f, 12.625f)
                curveTo(10.0875f, 12.625f, 9.75f, 12.2875f, 9.75f, 11.875f)
                verticalLineTo(8.5f)
                curveTo(9.75f, 7.675f, 9.075f, 7.0f, 8.25f, 7.0f)
                horizontalLineTo(7.5f)
                verticalLineTo(1.75f)
                curveTo(7.5f, 0.925f, 6.825f, 0.25f, 6.0f, 0.25f)
                horizontalLineTo(1.5f)
                curveTo(0.675f, 0.25f, 0.0f, 0.925f, 0.0f, 1.75f)
                verticalLineTo(13.75f)
                horizontalLineTo(7.5f)
                verticalLineTo(8.125f)
                horizontalLineTo(8.625f)
                verticalLineTo(11.875f)
                curveTo(8.625f, 12.91f, 9.465f, 13.75f, 10.5f, 13.75f)
                curveTo(11.535f, 13.75f, 12.375f, 12.91f, 12.375f, 11.875f)
                verticalLineTo(4.75f)
                curveTo(12.375f, 4.2325f, 12.165f, 3.76f, 11.8275f, 3.4225f)
                close()
                // A rectangle from (1.5, 1.75) to (6, 5.5) is traced clockwise on screen, against
                // the body's counter-clockwise edge, so NonZero leaves it unfilled.
                moveTo(6.0f, 5.5f)
                horizontalLineTo(1.5f)
                verticalLineTo(1.75f)
                horizontalLineTo(6.0f)
                verticalLineTo(5.5f)
                close()
                // A circle of radius 0.75 centred at (10.5, 4.75) sits inside the head; it also
                // winds opposite to the outline, so it becomes a hole.
                moveTo(10.5f, 5.5f)
                curveTo(10.0875f, 5.5f, 9.75f, 5.1625f, 9.75f, 4.75f)
                curveTo(9.75f, 4.3375f, 10.0875f, 4.0f, 10.5f, 4.0f)
                curveTo(10.9125f, 4.0f, 11.25f, 4.3375f, 11.25f, 4.75f)
                curveTo(11.25f, 5.1625f, 10.9125f, 5.5f, 10.5f, 5.5f)
                close()
            }

        }.build()
        return _fuelSmall!!
    }
