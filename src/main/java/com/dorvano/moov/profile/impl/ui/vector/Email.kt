/*
 * Builds a 24 by 24 dp icon from two filled paths and caches it in a public top-level variable.
 * Only the first call constructs the path data, and later calls return the stored instance until
 * null or another value is stored there.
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

var cachedEmail: ImageVector? = null
fun ProfileIcons.getEmail(): ImageVector {
    cachedEmail?.let {
        return it
    }
    return ImageVector.Builder(
        name = "Email",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Painted first, so the second path lies over it wherever they meet. Its fill color
        // differs from the second path's.
        path(
            fill = SolidColor(Color(0xFFFFD300)),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // One closed shape whose top edge forms a V, from y 10.356 at each side down to about
            // 16 in the middle. Its body runs to y 24 with rounded lower corners, and its right
            // side sits at x 23.558.
            moveTo(21.995f, 10.356f)
            lineTo(17.449f, 13.177f)
            lineTo(13.789f, 15.446f)
            curveTo(12.683f, 16.133f, 10.875f, 16.133f, 9.769f, 15.446f)
            lineTo(5.698f, 12.922f)
            lineTo(1.563f, 10.356f)
            curveTo(0.704f, 9.822f, 0.0f, 10.224f, 0.0f, 11.246f)
            lineTo(0f, 21.343f)
            curveTo(0f, 22.805f, 1.178f, 24.0f, 2.618f, 24.0f)
            lineTo(20.942f, 24.0f)
            curveTo(22.38f, 24.0f, 23.558f, 22.805f, 23.558f, 21.344f)
            lineTo(23.558f, 11.246f)
            curveTo(23.558f, 10.224f, 22.855f, 9.822f, 21.995f, 10.356f)
            lineTo(21.995f, 10.356f)
            close()
        }
        // Its lower V edge runs parallel to the first path's top edge but above it. At x 5.698 it
        // is at about y 11.98 against 12.922, a gap of roughly 0.9 units.
        path(
            fill = SolidColor(Color(0xFF5D3EBC)),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(13.295f, 14.92f)
            lineTo(21.319f, 9.871f)
            lineTo(21.319f, 2.847f)
            curveTo(21.319f, 1.386f, 20.139f, 0.192f, 18.701f, 0.192f)
            lineTo(5.023f, 0.192f)
            curveTo(3.584f, 0.192f, 2.407f, 1.386f, 2.407f, 2.847f)
            lineTo(2.341f, 9.871f)
            lineTo(10.366f, 14.92f)
            curveTo(10.732f, 15.147f, 11.267f, 15.293f, 11.83f, 15.293f)
            curveTo(12.392f, 15.293f, 12.927f, 15.147f, 13.295f, 14.92f)
            close()
            // Both rounded bars wind opposite to the outline above, so NonZero filling cuts them
            // out as holes spanning x 7.579 to 16.738.
            moveTo(8.233f, 4.174f)
            lineTo(16.084f, 4.174f)
            curveTo(16.446f, 4.174f, 16.738f, 4.472f, 16.738f, 4.839f)
            curveTo(16.738f, 5.208f, 16.445f, 5.504f, 16.084f, 5.504f)
            lineTo(8.233f, 5.506f)
            curveTo(7.872f, 5.506f, 7.579f, 5.208f, 7.579f, 4.84f)
            curveTo(7.579f, 4.472f, 7.872f, 4.174f, 8.233f, 4.174f)
            lineTo(8.233f, 4.174f)
            close()
            moveTo(7.579f, 8.824f)
            curveTo(7.579f, 8.459f, 7.872f, 8.161f, 8.233f, 8.161f)
            lineTo(16.084f, 8.161f)
            curveTo(16.446f, 8.161f, 16.738f, 8.459f, 16.738f, 8.824f)
            curveTo(16.738f, 9.191f, 16.445f, 9.489f, 16.084f, 9.489f)
            lineTo(8.233f, 9.49f)
            curveTo(7.872f, 9.49f, 7.579f, 9.192f, 7.579f, 8.824f)
            lineTo(7.579f, 8.824f)
            close()
        }
    }.build().also {
        cachedEmail = it
    }
}
