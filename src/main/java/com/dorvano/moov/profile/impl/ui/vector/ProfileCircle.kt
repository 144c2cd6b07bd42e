/*
 * Builds the ProfileCircle icon as one path on a 20-unit square viewport at 20dp, so one unit
 * equals one dp. It caches the result in a file-private variable and returns the same ImageVector
 * on each later read of ProfileIcons.ProfileCircle.
 */
package com.dorvano.moov.profile.impl.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

private var cachedProfileCircle: ImageVector? = null

val ProfileIcons.ProfileCircle: ImageVector
    get() {
        // Returns the cached vector once it exists; !! is required because the top-level var
        // cannot be smart-cast.
        if (cachedProfileCircle != null) return cachedProfileCircle!!

        return ImageVector.Builder(
            name = "ProfileCircle",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            // Avatar circle
            addPath(
                pathData = PathData {
                    // The outer circle has radius 10 and is centred at (10, 10), so it fills the
                    // whole viewport edge to edge.
                    moveTo(10f, 0f)
                    curveTo(4.48f, 0f, 0f, 4.48f, 0f, 10f)
                    curveTo(0f, 15.52f, 4.48f, 20f, 10f, 20f)
                    curveTo(15.52f, 20f, 20f, 15.52f, 20f, 10f)
                    curveTo(20f, 4.48f, 15.52f, 0f, 10f, 0f)
                    close()
                    // The head circle has radius 3 and is centred at (10, 6). It turns the other
                    // way from the outer circle, so the NonZero fill leaves it as a hole.
                    moveTo(10f, 3f)
                    curveTo(11.66f, 3f, 13f, 4.34f, 13f, 6f)
                    curveTo(13f, 7.66f, 11.66f, 9f, 10f, 9f)
                    curveTo(8.34f, 9f, 7f, 7.66f, 7f, 6f)
                    curveTo(7f, 4.34f, 8.34f, 3f, 10f, 3f)
                    close()
                    // The body shape runs from y 10.9 to 17.2 and stays inside the outer circle.
                    // It is also wound against the outer circle, so it is cut out rather than
                    // painted.
                    moveTo(10f, 17.2f)
                    curveTo(7.5f, 17.2f, 5.29f, 15.92f, 4f, 13.98f)
                    curveTo(4.03f, 11.99f, 8f, 10.9f, 10f, 10.9f)
                    curveTo(11.99f, 10.9f, 15.97f, 11.99f, 16f, 13.98f)
                    curveTo(14.71f, 15.92f, 12.5f, 17.2f, 10f, 17.2f)
                    close()
                },
                fill = SolidColor(Color(0xFF5D3EBC)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            )
        }.build().also { cachedProfileCircle = it }
    }
