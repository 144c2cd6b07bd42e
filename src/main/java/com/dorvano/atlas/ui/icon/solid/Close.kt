/*
 * Lazily builds a 24 by 24 dp vector image of a diagonal cross with rounded arm ends, and returns
 * the same instance on every later read. The getter on Icons.Solid checks the file-level closeIcon
 * cache first. Only when the cache is null does it run ImageVector.Builder, store the built image
 * there and return it.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons

/**
 * Holds the built image after the first read. While it is null, the next read of close rebuilds
 * the image, so setting it back to null from within the module forces a fresh build.
 */
internal var closeIcon: ImageVector? = null

/**
 * Close icon.
 */
public val Icons.Solid.close: ImageVector
    get() {
        closeIcon?.let { return it }
        return ImageVector.Builder(name = "Close", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // A single closed contour filled opaque white. The outline never crosses itself, so
            // the even-odd rule fills the same area the non-zero rule would.
            path(fill = SolidColor(Color(0xFFFFFFFF)), pathFillType = PathFillType.EvenOdd) {
                moveTo(6.287f, 6.305f)
                curveTo(6.474f, 6.118f, 6.729f, 6.012f, 6.994f, 6.012f)
                curveTo(7.259f, 6.012f, 7.513f, 6.118f, 7.701f, 6.305f)
                // The inner corners sit about 1.414 units from the centre near (11.994, 12.012);
                // for example, 12.012 - 10.598 = 1.414. The arms therefore meet in a small diamond
                // rather than at a single point.
                lineTo(11.994f, 10.598f)
                lineTo(16.287f, 6.305f)
                curveTo(16.379f, 6.21f, 16.489f, 6.134f, 16.611f, 6.081f)
                curveTo(16.733f, 6.029f, 16.865f, 6.001f, 16.997f, 6.0f)
                curveTo(17.13f, 5.999f, 17.262f, 6.024f, 17.385f, 6.074f)
                curveTo(17.507f, 6.125f, 17.619f, 6.199f, 17.713f, 6.293f)
                curveTo(17.807f, 6.387f, 17.881f, 6.498f, 17.931f, 6.621f)
                curveTo(17.982f, 6.744f, 18.007f, 6.876f, 18.006f, 7.009f)
                curveTo(18.005f, 7.141f, 17.977f, 7.273f, 17.925f, 7.395f)
                curveTo(17.872f, 7.517f, 17.796f, 7.627f, 17.701f, 7.719f)
                lineTo(13.408f, 12.012f)
                lineTo(17.701f, 16.305f)
                curveTo(17.883f, 16.494f, 17.984f, 16.747f, 17.981f, 17.009f)
                curveTo(17.979f, 17.271f, 17.874f, 17.522f, 17.688f, 17.707f)
                curveTo(17.503f, 17.892f, 17.252f, 17.998f, 16.99f, 18.0f)
                curveTo(16.728f, 18.002f, 16.475f, 17.901f, 16.287f, 17.719f)
                lineTo(11.994f, 13.426f)
                lineTo(7.701f, 17.719f)
                curveTo(7.512f, 17.901f, 7.259f, 18.002f, 6.997f, 18.0f)
                curveTo(6.735f, 17.998f, 6.484f, 17.892f, 6.299f, 17.707f)
                curveTo(6.113f, 17.522f, 6.008f, 17.271f, 6.006f, 17.009f)
                curveTo(6.004f, 16.747f, 6.105f, 16.494f, 6.287f, 16.305f)
                lineTo(10.58f, 12.012f)
                lineTo(6.287f, 7.719f)
                curveTo(6.099f, 7.532f, 5.994f, 7.277f, 5.994f, 7.012f)
                curveTo(5.994f, 6.747f, 6.099f, 6.493f, 6.287f, 6.305f)
                close()
            }
        }.build().also {
            closeIcon = it
        }
    }
