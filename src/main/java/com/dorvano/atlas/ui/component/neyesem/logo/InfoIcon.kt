/*
 * Builds a 73 by 72 info badge, a filled disc with a white ring, dot and stem on top, and keeps it
 * in a file-level variable so later calls reuse it. On a miss, getInfoIcon adds the disc path and
 * then the glyph path, so the glyph draws over the disc, builds the vector and stores it.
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
 * Stays null until the first getInfoIcon call has built and stored the icon.
 */
private var infoIcon: ImageVector? = null

/**
 * Get the info icon.
 *
 * @return The Info Icon [ImageVector]
 */
fun getInfoIcon(): ImageVector {
    // A stored icon is returned at once, so every call after the first gets the same instance
    // without path work.
    infoIcon?.let { return it }
    
    // The viewport equals the default size in dp, so one path unit is one dp at default size.
    infoIcon = ImageVector.Builder(
        name = "RedirectionInfoIcon",
        defaultWidth = 73.dp,
        defaultHeight = 72.dp,
        viewportWidth = 73f,
        viewportHeight = 72f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The disc is centred at (36.302, 36) with radius 36, spanning x 0.302 to 72.302;
                // four quarter arcs run clockwise from the top point, and each lineTo after an arc
                // ends where the arc already ended.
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
        // Under EvenOdd the first two contours, circles of radius about 13.867 and 17.333, leave a
        // ring about 3.47 wide; a point on the dot or stem crosses three edges, so it is filled.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(36.302f, 22.133f)
                curveTo(28.644f, 22.133f, 22.436f, 28.342f, 22.436f, 36f)
                curveTo(22.436f, 43.658f, 28.644f, 49.867f, 36.302f, 49.867f)
                curveTo(43.961f, 49.867f, 50.169f, 43.658f, 50.169f, 36f)
                curveTo(50.169f, 28.342f, 43.961f, 22.133f, 36.302f, 22.133f)
                close()
                moveTo(18.969f, 36f)
                curveTo(18.969f, 26.427f, 26.729f, 18.667f, 36.302f, 18.667f)
                curveTo(45.875f, 18.667f, 53.636f, 26.427f, 53.636f, 36f)
                curveTo(53.636f, 45.573f, 45.875f, 53.333f, 36.302f, 53.333f)
                curveTo(26.729f, 53.333f, 18.969f, 45.573f, 18.969f, 36f)
                close()
                // Dot: a pill from x 34.569 to 38.053 and y 27.333 to 30.8.
                moveTo(34.569f, 29.067f)
                curveTo(34.569f, 28.11f, 35.345f, 27.333f, 36.302f, 27.333f)
                horizontalLineTo(36.32f)
                curveTo(37.277f, 27.333f, 38.053f, 28.11f, 38.053f, 29.067f)
                curveTo(38.053f, 30.024f, 37.277f, 30.8f, 36.32f, 30.8f)
                horizontalLineTo(36.302f)
                curveTo(35.345f, 30.8f, 34.569f, 30.024f, 34.569f, 29.067f)
                close()
                // Stem from y 34.267 to 44.667, with a left tab to x 32.836 at the top and a foot
                // to x 39.769 at the bottom.
                moveTo(32.836f, 36f)
                curveTo(32.836f, 35.043f, 33.612f, 34.267f, 34.569f, 34.267f)
                horizontalLineTo(36.302f)
                curveTo(37.26f, 34.267f, 38.036f, 35.043f, 38.036f, 36f)
                verticalLineTo(41.2f)
                curveTo(38.993f, 41.2f, 39.769f, 41.976f, 39.769f, 42.933f)
                curveTo(39.769f, 43.891f, 38.993f, 44.667f, 38.036f, 44.667f)
                horizontalLineTo(36.302f)
                curveTo(35.345f, 44.667f, 34.569f, 43.891f, 34.569f, 42.933f)
                verticalLineTo(37.733f)
                curveTo(33.612f, 37.733f, 32.836f, 36.957f, 32.836f, 36f)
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
    
    // The assertion holds because the variable was assigned just above on this path.
    return infoIcon!!
}
