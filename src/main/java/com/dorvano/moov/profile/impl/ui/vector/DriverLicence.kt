/*
 * Builds an 18 by 20 dp icon from one filled path and caches it in a public top-level variable.
 * The first call constructs the path data, later calls return the stored instance, and storing
 * null makes the next call rebuild it.
 */
package com.dorvano.moov.profile.impl.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

var cachedDriverLicence: ImageVector? = null
fun ProfileIcons.getDriverLicence(): ImageVector {
    cachedDriverLicence?.let {
        return it
    }
    return ImageVector.Builder(
        name = "DriverLicence",
        defaultWidth = 18.dp,
        defaultHeight = 20.dp,
        viewportWidth = 18f,
        viewportHeight = 20f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF5D3EBC)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Outer outline is a rectangle with corners of radius 2. Its top edge rises between x
            // 6.18 and 11.82 into a bump that reaches y 0 at x 9.
            moveTo(16f, 2f)
            horizontalLineTo(11.82f)
            curveTo(11.4f, 0.84f, 10.3f, 0f, 9f, 0f)
            curveTo(7.7f, 0f, 6.6f, 0.84f, 6.18f, 2f)
            horizontalLineTo(2f)
            curveTo(0.9f, 2f, 0f, 2.9f, 0f, 4f)
            verticalLineTo(18f)
            curveTo(0f, 19.1f, 0.9f, 20f, 2f, 20f)
            horizontalLineTo(16f)
            curveTo(17.1f, 20f, 18f, 19.1f, 18f, 18f)
            verticalLineTo(4f)
            curveTo(18f, 2.9f, 17.1f, 2f, 16f, 2f)
            close()
            // The outer outline winds the opposite way to the three subpaths below: a radius 1
            // circle at (9, 3), a radius 3 circle at (9, 9) and the shape between y 13.5 and 18.
            // NonZero filling therefore cuts them out, and reversing one of them would fill it
            // instead.
            moveTo(9f, 2f)
            curveTo(9.55f, 2f, 10f, 2.45f, 10f, 3f)
            curveTo(10f, 3.55f, 9.55f, 4f, 9f, 4f)
            curveTo(8.45f, 4f, 8f, 3.55f, 8f, 3f)
            curveTo(8f, 2.45f, 8.45f, 2f, 9f, 2f)
            close()
            moveTo(9f, 6f)
            curveTo(10.66f, 6f, 12f, 7.34f, 12f, 9f)
            curveTo(12f, 10.66f, 10.66f, 12f, 9f, 12f)
            curveTo(7.34f, 12f, 6f, 10.66f, 6f, 9f)
            curveTo(6f, 7.34f, 7.34f, 6f, 9f, 6f)
            close()
            moveTo(15f, 18f)
            horizontalLineTo(3f)
            verticalLineTo(16.6f)
            curveTo(3f, 14.6f, 7f, 13.5f, 9f, 13.5f)
            curveTo(11f, 13.5f, 15f, 14.6f, 15f, 16.6f)
            verticalLineTo(18f)
            close()
        }
    }.build().also {
        cachedDriverLicence = it
    }

}
