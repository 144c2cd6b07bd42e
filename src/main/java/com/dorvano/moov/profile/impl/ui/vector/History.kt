/*
 * Builds a 21 by 18 dp icon from one filled path of two subpaths and caches it in a public
 * top-level variable. The first call constructs it, and later calls return the stored instance
 * until null or another value is stored there.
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

var cachedHistory: ImageVector? = null
fun ProfileIcons.getHistory(): ImageVector {
    cachedHistory?.let {
        return it
    }
    return ImageVector.Builder(
        name = "History",
        defaultWidth = 21.dp,
        defaultHeight = 18.dp,
        viewportWidth = 21f,
        viewportHeight = 18f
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
            // Band between radius 9 and radius 7 around (12, 9), open at the lower left. A
            // triangle sits there, its base running along y 9 from x 0 to 8 and its tip near (3.9,
            // 12.9).
            moveTo(12f, 0f)
            curveTo(7.03f, 0f, 3f, 4.03f, 3f, 9f)
            horizontalLineTo(0f)
            lineTo(3.89f, 12.89f)
            lineTo(3.96f, 13.03f)
            lineTo(8f, 9f)
            horizontalLineTo(5f)
            curveTo(5f, 5.13f, 8.13f, 2f, 12f, 2f)
            curveTo(15.87f, 2f, 19f, 5.13f, 19f, 9f)
            curveTo(19f, 12.87f, 15.87f, 16f, 12f, 16f)
            curveTo(10.07f, 16f, 8.32f, 15.21f, 7.06f, 13.94f)
            lineTo(5.64f, 15.36f)
            curveTo(7.27f, 16.99f, 9.51f, 18f, 12f, 18f)
            curveTo(16.97f, 18f, 21f, 13.97f, 21f, 9f)
            curveTo(21f, 4.03f, 16.97f, 0f, 12f, 0f)
            close()
            // The hand stays inside the band's inner radius: its farthest point, (15.25, 12.52),
            // is about 4.8 from (12, 9). It therefore fills regardless of its winding.
            moveTo(11f, 5f)
            verticalLineTo(10f)
            lineTo(15.25f, 12.52f)
            lineTo(16.02f, 11.24f)
            lineTo(12.5f, 9.15f)
            verticalLineTo(5f)
            horizontalLineTo(11f)
            close()
        }
    }.build().also {
        cachedHistory = it
    }
}
