/*
 * Builds a 16 by 16 dp icon with a filled circle and a check mark painted on top of it. The getter
 * builds the vector on the first read and keeps it in verifiedVector. Every later read returns
 * that cached instance until the field is cleared.
 */
package com.dorvano.moov.profile.impl.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for the Verified getter; null triggers a rebuild on the next read.
 */
internal var verifiedVector: ImageVector? = null
val ProfileIcons.Verified: ImageVector
    get() {
        val vector = verifiedVector
        if (vector != null) return vector
        val newVector = ImageVector.Builder(
            name = "Verified",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF008C20)),
                strokeLineMiter = 4f
            ) {
                // The move goes to the centre (8,8), then 8 units left to (0,8). The two
                // 180-degree arcs of radius 8 pass through (16,8) and back, giving a full circle
                // that touches all four viewport edges. The path has no close() call, but a fill
                // still treats the subpath as closed.
                moveTo(8f, 8f)
                moveToRelative(-8f, 0f)
                arcToRelative(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, 16f, 0f)
                arcToRelative(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, -16f, 0f)
            }
            // Declared after the circle, so it is painted over it. It uses an even-odd fill.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Check mark outline: the short arm runs from about (4.8,8.4) to the vertex near
                // (7.1,10.7). The long arm rises from there to about (11.5,6.4). Each arm is about
                // 0.94 units wide, with rounded ends.
                moveTo(4.823f, 7.928f)
                curveTo(4.563f, 8.188f, 4.563f, 8.610f, 4.823f, 8.870f)
                lineTo(6.613f, 10.660f)
                curveTo(6.619f, 10.667f, 6.626f, 10.674f, 6.632f, 10.681f)
                curveTo(6.730f, 10.778f, 6.850f, 10.839f, 6.975f, 10.863f)
                curveTo(7.186f, 10.905f, 7.413f, 10.844f, 7.576f, 10.681f)
                curveTo(7.585f, 10.672f, 7.592f, 10.664f, 7.600f, 10.656f)
                lineTo(11.347f, 6.909f)
                curveTo(11.607f, 6.649f, 11.607f, 6.227f, 11.347f, 5.967f)
                curveTo(11.086f, 5.706f, 10.664f, 5.706f, 10.404f, 5.967f)
                lineTo(7.104f, 9.266f)
                lineTo(5.766f, 7.928f)
                curveTo(5.505f, 7.667f, 5.083f, 7.667f, 4.823f, 7.928f)
                close()
            }
        }.build()
        verifiedVector = newVector
        return newVector
    }
