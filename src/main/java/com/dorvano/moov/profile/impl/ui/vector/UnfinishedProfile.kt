/*
 * Builds a 24 by 24 dp icon with two filled paths: a person figure, then a round badge carrying an
 * X at the lower right. It is exposed as an extension property on ProfileIcons. The getter builds
 * the vector on the first read, stores it in unfinishedProfileVector, and returns that same
 * instance on later reads. Viewport and default size are equal, so one path unit is one dp.
 */
package com.dorvano.moov.profile.impl.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for the getter below. Null means the icon has not been built; resetting it to null makes
 * the next read build it again.
 */
internal var unfinishedProfileVector: ImageVector? = null
val ProfileIcons.UnfinishedProfile: ImageVector
    get() {
        val vector = unfinishedProfileVector
        if (vector != null) return vector
        val newVector = ImageVector.Builder(
            name = "UnfinishedProfile",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                strokeLineMiter = 4f
            ) {
                // Body outline: from (12,20), the right edge curves inward around x 11 to 12
                // between y 14 and 19, leaving room for the badge centred at (16,17).
                moveTo(12f, 20f)
                lineTo(11.14f, 19.14f)
                curveTo(9.96f, 17.96f, 9.97f, 16.04f, 11.16f, 14.88f)
                lineTo(12f, 14.06f)
                curveTo(11.61f, 14.02f, 11.32f, 14f, 11f, 14f)
                curveTo(8.33f, 14f, 3f, 15.34f, 3f, 18f)
                verticalLineTo(20f)
                horizontalLineTo(12f)
                close()
                // Head: four cubic curves approximate a circle of radius 4 centred at (11,8).
                moveTo(11f, 12f)
                curveTo(13.21f, 12f, 15f, 10.21f, 15f, 8f)
                curveTo(15f, 5.79f, 13.21f, 4f, 11f, 4f)
                curveTo(8.79f, 4f, 7f, 5.79f, 7f, 8f)
                curveTo(7f, 10.21f, 8.79f, 12f, 11f, 12f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFF7C7C)),
                strokeLineMiter = 4f,
            ) {
                // Badge: four cubic curves approximate a circle of radius 4 centred at (16,17).
                moveTo(16f, 13f)
                curveTo(13.788f, 13f, 12f, 14.788f, 12f, 17f)
                curveTo(12f, 19.212f, 13.788f, 21f, 16f, 21f)
                curveTo(18.212f, 21f, 20f, 19.212f, 20f, 17f)
                curveTo(20f, 14.788f, 18.212f, 13f, 16f, 13f)
                close()
                // The twelve points form an X whose bars cross at (16,17). With the default
                // nonzero fill, it shows as an opening only if its winding runs opposite to the
                // circle's.
                moveTo(18f, 18.436f)
                lineTo(17.436f, 19f)
                lineTo(16f, 17.564f)
                lineTo(14.564f, 19f)
                lineTo(14f, 18.436f)
                lineTo(15.436f, 17f)
                lineTo(14f, 15.564f)
                lineTo(14.564f, 15f)
                lineTo(16f, 16.436f)
                lineTo(17.436f, 15f)
                lineTo(18f, 15.564f)
                lineTo(16.564f, 17f)
                lineTo(18f, 18.436f)
                close()
            }
        }.build()
        unfinishedProfileVector = newVector
        return newVector
    }
