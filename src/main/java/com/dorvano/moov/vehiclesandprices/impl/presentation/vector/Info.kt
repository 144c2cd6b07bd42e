/*
 * Builds a 15x15 filled icon as a Compose ImageVector on the first read of Icons.Solid.Info and
 * caches it in a private variable for later reads. The icon is a full disc with a tall bar and a
 * small square cut out of it; the cut-outs come from winding under the NonZero rule, not from
 * separate shapes.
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

private var _info: ImageVector? = null

val Icons.Solid.Info: ImageVector
    get() {
        if (_info != null) {
            return _info!!
        }
        _info = ImageVector.Builder(
            name = "Info",
            defaultWidth = 15.dp,
            defaultHeight = 15.dp,
            viewportWidth = 15f,
            viewportHeight = 15f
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
                // Four cubic curves approximate a circle of radius 7.5 centred at (7.5, 7.5). Each
                // control point sits 4.14 from its end point, about 0.552 of the radius, the usual
                // factor for a quarter circle.
                moveTo(7.5f, 0.0f)
                curveTo(3.36f, 0.0f, 0.0f, 3.36f, 0.0f, 7.5f)
                curveTo(0.0f, 11.64f, 3.36f, 15.0f, 7.5f, 15.0f)
                curveTo(11.64f, 15.0f, 15.0f, 11.64f, 15.0f, 7.5f)
                curveTo(15.0f, 3.36f, 11.64f, 0.0f, 7.5f, 0.0f)
                close()
                // The bar from (6.75, 6.75) to (8.25, 11.25) is 1.5 wide and 4.5 tall. It is
                // traced clockwise on screen while the disc runs counter-clockwise, so NonZero
                // cuts it out.
                moveTo(8.25f, 11.25f)
                horizontalLineTo(6.75f)
                verticalLineTo(6.75f)
                horizontalLineTo(8.25f)
                verticalLineTo(11.25f)
                close()
                // The square of side 1.5 spans y 3.75 to 5.25 and is drawn in the same direction,
                // so it is also left unfilled; the 1.5 gap between it and the bar stays filled.
                moveTo(8.25f, 5.25f)
                horizontalLineTo(6.75f)
                verticalLineTo(3.75f)
                horizontalLineTo(8.25f)
                verticalLineTo(5.25f)
                close()
            }
        }.build()

        return _info!!
    }
