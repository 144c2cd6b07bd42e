/*
 * Builds a 16 by 14 dp icon as a single path filled with one purple colour, and keeps the result
 * in a variable private to this file. The first call builds it with ImageVector.Builder and stores
 * it. Every later call returns that same instance without building it again. The path starts with
 * an outer outline and then adds three inner subpaths: two circles and a trapezoid. Under NonZero
 * fill, the winding direction of each inner subpath decides whether it shows as a cut-out.
 */
package com.dorvano.moov.rate.shared.composable.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first call. Because it is private at top level, it is scoped to this file,
 * so the same name in the other icon file does not clash with it.
 */
private var cachedImage: ImageVector? = null

public fun RateIcons.getMoovVehicleSmall(): ImageVector {
    // Once the icon is cached, it returns early, so the path commands below run at most once per
    // cached value.
    if (cachedImage != null) return cachedImage!!
    // The viewport matches the default size in dp, so one path unit maps to one dp when the icon
    // is drawn at its default size.
    cachedImage = Builder(name = "MoovVehicleSmall", defaultWidth = 16.0.dp, defaultHeight = 14.0.dp,
            viewportWidth = 16.0f, viewportHeight = 14.0f).apply {
        path(fill = SolidColor(Color(0xFF5D3EBC)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            // Outer outline, traced around the whole shape from the top right, down the sides and
            // back up.
            moveTo(13.626f, 1.0087f)
            curveTo(13.4594f, 0.517f, 12.9927f, 0.167f, 12.4427f, 0.167f)
            horizontalLineTo(3.276f)
            curveTo(2.726f, 0.167f, 2.2677f, 0.517f, 2.0927f, 1.0087f)
            lineTo(0.3594f, 6.0003f)
            verticalLineTo(12.667f)
            curveTo(0.3594f, 13.1253f, 0.7344f, 13.5003f, 1.1927f, 13.5003f)
            horizontalLineTo(2.026f)
            curveTo(2.4844f, 13.5003f, 2.8594f, 13.1253f, 2.8594f, 12.667f)
            verticalLineTo(11.8337f)
            horizontalLineTo(12.8594f)
            verticalLineTo(12.667f)
            curveTo(12.8594f, 13.1253f, 13.2344f, 13.5003f, 13.6927f, 13.5003f)
            horizontalLineTo(14.526f)
            curveTo(14.9844f, 13.5003f, 15.3594f, 13.1253f, 15.3594f, 12.667f)
            verticalLineTo(6.0003f)
            lineTo(13.626f, 1.0087f)
            close()
            // This circle has radius 1.25 and centre (3.276, 8.0837): x spans 2.026 to 4.526,
            // which is 2.5 wide. It is drawn as four quarter-curves.
            moveTo(3.276f, 9.3337f)
            curveTo(2.5844f, 9.3337f, 2.026f, 8.7753f, 2.026f, 8.0837f)
            curveTo(2.026f, 7.392f, 2.5844f, 6.8337f, 3.276f, 6.8337f)
            curveTo(3.9677f, 6.8337f, 4.526f, 7.392f, 4.526f, 8.0837f)
            curveTo(4.526f, 8.7753f, 3.9677f, 9.3337f, 3.276f, 9.3337f)
            close()
            // A second circle of the same radius 1.25, centred at (12.4427, 8.0837).
            moveTo(12.4427f, 9.3337f)
            curveTo(11.751f, 9.3337f, 11.1927f, 8.7753f, 11.1927f, 8.0837f)
            curveTo(11.1927f, 7.392f, 11.751f, 6.8337f, 12.4427f, 6.8337f)
            curveTo(13.1344f, 6.8337f, 13.6927f, 7.392f, 13.6927f, 8.0837f)
            curveTo(13.6927f, 8.7753f, 13.1344f, 9.3337f, 12.4427f, 9.3337f)
            close()
            // A trapezoid spanning y 1.417 to 5.167, wider at the bottom (2.026 to 13.6927) than
            // at the top (3.276 to 12.4427).
            moveTo(2.026f, 5.167f)
            lineTo(3.276f, 1.417f)
            horizontalLineTo(12.4427f)
            lineTo(13.6927f, 5.167f)
            horizontalLineTo(2.026f)
            close()
        }
    }.build()
    // The assertion cannot fail here, because the variable was assigned just above.
    return cachedImage!!
}
