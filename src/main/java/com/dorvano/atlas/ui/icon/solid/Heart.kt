/*
 * Lazily builds a 12 by 9 dp heart-shaped vector filled opaque light gray, caches it in heartIcon
 * on the first read and returns that instance afterwards.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons

internal var heartIcon: ImageVector? = null

/**
 * Heart icon.
 */
public val Icons.Solid.heart: ImageVector
    get() {
        heartIcon?.let { return it }
        return ImageVector.Builder(name = "Heart", defaultWidth = 12.0.dp, defaultHeight = 9.0.dp, viewportWidth = 12.0f, viewportHeight = 9.0f).apply {
            path(fill = SolidColor(Color(0xFFD9D9D9))) {
                moveTo(8.75f, 0.0f)
                curveTo(7.991f, 0.0f, 7.303f, 0.302f, 6.805f, 0.791f)
                // The top notch dips to (6.0, 1.582), halfway between the lobes at x = 0.5 and x =
                // 11.5.
                lineTo(6.0f, 1.582f)
                lineTo(5.194f, 0.791f)
                curveTo(4.697f, 0.302f, 4.009f, 0.0f, 3.25f, 0.0f)
                curveTo(1.732f, 0.0f, 0.5f, 1.209f, 0.5f, 2.7f)
                curveTo(0.5f, 3.446f, 0.808f, 4.121f, 1.306f, 4.609f)
                lineTo(5.352f, 8.738f)
                // The control points at y = 9.087 lie outside the viewport, but the curve peaks at
                // 0.25 × 8.738 + 0.75 × 9.087 ≈ 9.0, so the tip just reaches the bottom edge.
                curveTo(5.708f, 9.087f, 6.292f, 9.087f, 6.648f, 8.738f)
                lineTo(10.694f, 4.609f)
                curveTo(11.192f, 4.12f, 11.5f, 3.445f, 11.5f, 2.7f)
                curveTo(11.5f, 1.209f, 10.269f, 0.0f, 8.75f, 0.0f)
                close()
            }
        }.build().also {
            heartIcon = it
        }
    }
