/*
 * Builds a 73 by 72 retry badge, a filled disc with two white curved arrows, and keeps it in a
 * file-level variable so later calls reuse it. On a miss, getRetryIcon adds the disc path and then
 * the arrow path, so the arrows draw over the disc, builds the vector and stores it.
 */
package com.dorvano.atlas.ui.component.neyesem.logo

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first getRetryIcon call has built and stored the icon.
 */
private var retryIcon: ImageVector? = null

/**
 * Get the retry icon.
 *
 * @return The RetryIcon [ImageVector]
 */
fun getRetryIcon(): ImageVector {
    // A stored icon is returned at once with no path work, the same instance on every later call.
    retryIcon?.let { return it }
    
    retryIcon = ImageVector.Builder(
        name = "RedirectionRetryIcon",
        defaultWidth = 73.dp,
        defaultHeight = 72.dp,
        viewportWidth = 73f,
        viewportHeight = 72f
    ).apply {
        // Background circle
        addPath(
            pathData = PathBuilder().apply {
                // Disc centred at (36.302, 36) with radius 36, spanning x 0.302 to 72.302 and y 0
                // to 72, drawn as four clockwise quarter arcs from the top point; each lineTo
                // after an arc ends at the point the arc already reached, so it adds no length.
                moveTo(36.302f, 0f)
                lineTo(36.302f, 0f)
                arcTo(36f, 36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 72.302f, 36f)
                lineTo(72.302f, 36f)
                arcTo(36f, 36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 36.302f, 72f)
                lineTo(36.302f, 72f)
                arcTo(36f, 36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.302f, 36f)
                lineTo(0.302f, 36f)
                arcTo(36f, 36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 36.302f, 0f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF432D86)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        
        // Retry symbol
        addPath(
            pathData = PathBuilder().apply {
                // Upper arrow as one closed outline: an L-shaped head at the left, a vertical band
                // from x 18.969 to 22.821 meeting a bar from y 28.296 to 32.148, joins an arc that
                // sweeps over the top to a rounded end near (53.5, 33.8). Bands are 3.852 units
                // wide, for example 22.821 minus 18.969, and the arc's outer and inner radii are
                // about 17.635 and 13.783.
                moveTo(20.895f, 18.667f)
                curveTo(21.959f, 18.667f, 22.821f, 19.529f, 22.821f, 20.593f)
                verticalLineTo(25.105f)
                curveTo(25.997f, 21.179f, 30.855f, 18.667f, 36.302f, 18.667f)
                curveTo(45.143f, 18.667f, 52.435f, 25.284f, 53.502f, 33.836f)
                curveTo(53.633f, 34.891f, 52.884f, 35.854f, 51.829f, 35.985f)
                curveTo(50.773f, 36.117f, 49.811f, 35.368f, 49.679f, 34.313f)
                curveTo(48.850f, 27.664f, 43.176f, 22.519f, 36.302f, 22.519f)
                curveTo(31.723f, 22.519f, 27.674f, 24.802f, 25.237f, 28.296f)
                horizontalLineTo(30.524f)
                curveTo(31.588f, 28.296f, 32.451f, 29.159f, 32.451f, 30.222f)
                curveTo(32.451f, 31.286f, 31.588f, 32.148f, 30.524f, 32.148f)
                horizontalLineTo(20.895f)
                curveTo(19.831f, 32.148f, 18.969f, 31.286f, 18.969f, 30.222f)
                verticalLineTo(20.593f)
                curveTo(18.969f, 19.529f, 19.831f, 18.667f, 20.895f, 18.667f)
                close()

                // The lower arrow is the upper one turned 180 degrees about the disc centre: a
                // point (x, y) maps to (72.604 minus x, 72 minus y), so the corner (20.895,
                // 18.667) becomes (51.709, 53.333) and the arc end (53.502, 33.836) becomes
                // (19.102, 38.164). The two outlines do not overlap, so EvenOdd fills each of them
                // solid.
                moveTo(20.776f, 36.015f)
                curveTo(21.831f, 35.883f, 22.794f, 36.632f, 22.925f, 37.688f)
                curveTo(23.754f, 44.336f, 29.429f, 49.482f, 36.302f, 49.482f)
                curveTo(40.882f, 49.482f, 44.931f, 47.198f, 47.368f, 43.704f)
                horizontalLineTo(42.080f)
                curveTo(41.016f, 43.704f, 40.154f, 42.841f, 40.154f, 41.778f)
                curveTo(40.154f, 40.714f, 41.016f, 39.852f, 42.080f, 39.852f)
                horizontalLineTo(51.710f)
                curveTo(52.773f, 39.852f, 53.636f, 40.714f, 53.636f, 41.778f)
                verticalLineTo(51.408f)
                curveTo(53.636f, 52.471f, 52.773f, 53.333f, 51.710f, 53.333f)
                curveTo(50.646f, 53.333f, 49.784f, 52.471f, 49.784f, 51.408f)
                verticalLineTo(46.895f)
                curveTo(46.607f, 50.821f, 41.750f, 53.333f, 36.302f, 53.333f)
                curveTo(27.462f, 53.333f, 20.170f, 46.717f, 19.103f, 38.164f)
                curveTo(18.971f, 37.109f, 19.720f, 36.146f, 20.776f, 36.015f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color.White),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
    }.build()
    
    // The assertion holds because retryIcon was assigned just above on this path.
    return retryIcon!!
}
