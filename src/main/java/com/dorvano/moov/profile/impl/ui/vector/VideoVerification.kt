/*
 * Builds an 18 by 12 dp icon as one filled outline: a rounded body with a tapered section on its
 * right. The getter builds the vector once, caches it in videoVerificationVector, and returns the
 * cached instance afterward.
 */
package com.dorvano.moov.profile.impl.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal var videoVerificationVector: ImageVector? = null
val ProfileIcons.VideoVerification: ImageVector
    get() {
        val vector = videoVerificationVector
        if (vector != null) return vector
        val newVector = ImageVector.Builder(
            name = "VideoVerification",
            defaultWidth = 18.dp,
            defaultHeight = 12.dp,
            viewportWidth = 18f,
            viewportHeight = 12f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                strokeLineMiter = 4f
            ) {
                // Body: a rectangle from x 0 to 14 and y 0 to 12 with corner radius 1. Its right
                // side is open between y 4.5 and 7.5, where the outline leaves for the tapered
                // section.
                moveTo(14f, 4.5f)
                verticalLineTo(1f)
                curveTo(14f, 0.45f, 13.55f, 0f, 13f, 0f)
                horizontalLineTo(1f)
                curveTo(0.45f, 0f, 0f, 0.45f, 0f, 1f)
                verticalLineTo(11f)
                curveTo(0f, 11.55f, 0.45f, 12f, 1f, 12f)
                horizontalLineTo(13f)
                curveTo(13.55f, 12f, 14f, 11.55f, 14f, 11f)
                verticalLineTo(7.5f)
                // Tapered section: it widens from the 3-unit opening at x 14 to about y 2.91 to
                // 9.08 at x 18, with a rounded corner at each outer end.
                lineTo(16.29f, 9.79f)
                curveTo(16.92f, 10.42f, 18f, 9.97f, 18f, 9.08f)
                verticalLineTo(2.91f)
                curveTo(18f, 2.02f, 16.92f, 1.57f, 16.29f, 2.2f)
                lineTo(14f, 4.5f)
                close()
            }
        }.build()
        videoVerificationVector = newVector
        return newVector
    }
