/*
 * Builds a 19 by 17 dp white filled triangle that points up and has rounded corners. It caches the
 * result in a file-private variable, so only the first call runs the Builder and later calls
 * return the same ImageVector.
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

private var cachedImage: ImageVector? = null

public fun RateIcons.getScoreIndicator(): ImageVector {
    if (cachedImage != null) return cachedImage!!
    cachedImage = Builder(name = "ScoreIndicator", defaultWidth = 19.0.dp, defaultHeight =
            17.0.dp, viewportWidth = 19.0f, viewportHeight = 17.0f).apply {
        path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(8.634f, 0.5f)
            // The apex is rounded by a curve from (8.634, 0.5) to (10.366, 0.5). Its control
            // points sit at y -0.167, just above the top edge of the viewport.
            curveTo(9.019f, -0.167f, 9.981f, -0.167f, 10.366f, 0.5f)
            lineTo(18.593f, 14.75f)
            curveTo(18.978f, 15.417f, 18.497f, 16.25f, 17.727f, 16.25f)
            // The flat base runs along y 16.25, which leaves 0.75 units of the 17-unit viewport
            // below the shape.
            horizontalLineTo(1.273f)
            curveTo(0.503f, 16.25f, 0.022f, 15.417f, 0.407f, 14.75f)
            lineTo(8.634f, 0.5f)
            close()
        }
    }.build()
    return cachedImage!!
}
