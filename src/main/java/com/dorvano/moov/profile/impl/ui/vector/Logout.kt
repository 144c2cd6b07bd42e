/*
 * Builds a 24 by 24 dp vector icon as an extension property on ProfileIcons. It caches the icon in
 * a file-private variable, so the builder runs only on the first read and later reads get the same
 * instance. The icon starts with an unpainted full-viewport square. A group then holds an arrow
 * path and a frame path. The frame is added after the arrow, so the frame paints on top wherever
 * the two overlap.
 */
package com.dorvano.moov.profile.impl.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first read of the getter; nothing in this file sets it back to null.
 */
private var logoutIcon: ImageVector? = null

val ProfileIcons.getLogout: ImageVector
    get() {
        // The stored instance is returned on later reads; the !! holds because the null check has
        // just passed.
        if (logoutIcon != null) {
            return logoutIcon!!
        }
        logoutIcon = ImageVector.Builder(
            name = "Logout",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Square covering the whole 0..24 viewport. It is given no fill and no stroke, so it
            // paints nothing.
            path {
                moveTo(0f, 0f)
                horizontalLineToRelative(24f)
                verticalLineToRelative(24f)
                horizontalLineToRelative(-24f)
                close()
            }
            group {
                // Stroke is null, so only the fill is painted, and the stroke width, cap, join and
                // miter values have no visible effect.
                path(
                    fill = SolidColor(Color(0xFFFFD10D)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Arrow pointing right with its tip at x 23.484. The shaft runs from x 14.137
                    // to 20.453 between y 10.863 and 12.884, about 2.02 units thick. The head
                    // spans y 7.832 to 15.79.
                    moveTo(23.484f, 11.116f)
                    lineTo(20.579f, 8.21f)
                    curveTo(20.2f, 7.832f, 19.568f, 7.832f, 19.189f, 8.21f)
                    curveTo(18.811f, 8.59f, 18.811f, 9.221f, 19.189f, 9.6f)
                    lineTo(20.453f, 10.863f)
                    horizontalLineTo(15.147f)
                    curveTo(14.642f, 10.863f, 14.137f, 11.242f, 14.137f, 11.874f)
                    curveTo(14.137f, 12.505f, 14.516f, 12.884f, 15.147f, 12.884f)
                    horizontalLineTo(20.453f)
                    lineTo(19.189f, 14.147f)
                    curveTo(18.811f, 14.526f, 18.811f, 15.158f, 19.189f, 15.537f)
                    curveTo(19.316f, 15.663f, 19.568f, 15.79f, 19.821f, 15.79f)
                    curveTo(20.074f, 15.79f, 20.326f, 15.663f, 20.453f, 15.537f)
                    curveTo(21.419f, 14.571f, 22.594f, 13.452f, 23.484f, 12.477f)
                    curveTo(23.814f, 12.115f, 23.895f, 11.527f, 23.484f, 11.116f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF5D3EBC)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A single closed contour. The right side at x 16.158..18.179 runs down from y
                    // 1.137 to 8.842 and resumes from 14.526 to 21.979, which leaves a gap where
                    // the arrow shaft at y 10.863..12.884 passes. The slanted edges to (8.453,
                    // 3.158) and (11.232, 24.0) shape the filled panel between x 1.0 and 12.368.
                    moveTo(17.168f, 14.526f)
                    curveTo(16.663f, 14.526f, 16.158f, 14.905f, 16.158f, 15.537f)
                    verticalLineTo(20.21f)
                    horizontalLineTo(12.368f)
                    verticalLineTo(5.053f)
                    curveTo(12.368f, 4.674f, 12.116f, 4.295f, 11.737f, 4.168f)
                    lineTo(8.453f, 3.158f)
                    horizontalLineTo(16.158f)
                    verticalLineTo(7.958f)
                    curveTo(16.158f, 8.463f, 16.537f, 8.842f, 17.168f, 8.842f)
                    curveTo(17.8f, 8.842f, 18.179f, 8.463f, 18.179f, 7.832f)
                    verticalLineTo(2.147f)
                    curveTo(18.179f, 1.642f, 17.8f, 1.137f, 17.168f, 1.137f)
                    horizontalLineTo(1.758f)
                    curveTo(1.555f, 1.137f, 1.396f, 1.217f, 1.238f, 1.375f)
                    curveTo(1.048f, 1.565f, 1.0f, 1.82f, 1.0f, 2.021f)
                    curveTo(1.0f, 2.021f, 1.0f, 2.021f, 1.0f, 2.147f)
                    verticalLineTo(21.095f)
                    curveTo(1.0f, 21.6f, 1.379f, 21.979f, 1.758f, 21.979f)
                    lineTo(11.232f, 24.0f)
                    horizontalLineTo(11.358f)
                    curveTo(11.611f, 24.0f, 11.786f, 23.919f, 11.989f, 23.747f)
                    curveTo(12.242f, 23.533f, 12.368f, 23.242f, 12.368f, 22.989f)
                    verticalLineTo(21.979f)
                    horizontalLineTo(17.168f)
                    curveTo(17.674f, 21.979f, 18.179f, 21.6f, 18.179f, 20.968f)
                    verticalLineTo(15.284f)
                    curveTo(18.053f, 14.905f, 17.674f, 14.526f, 17.168f, 14.526f)
                    close()
                }
            }
        }.build()

        // Returns the icon built just above; later reads take the cached branch instead.
        return logoutIcon!!
    }
