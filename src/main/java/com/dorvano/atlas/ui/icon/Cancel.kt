/*
 * Adds a lazily built cancel icon to Icons.Solid. The first read of the getter builds the vector
 * from one even-odd filled path and stores it in a private nullable field. Each later read returns
 * that stored instance, so the path is built only on the first read.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Icons.Solid.cancel: ImageVector
    get() {
        // The !! is needed because Kotlin cannot smart-cast a mutable top-level property after a
        // null check.
        if (_cancel != null) {
            return _cancel!!
        }

        // One value drives both the dp size and the viewport, so one path unit maps to 1 dp at the
        // default size. At 40 dp, each unit becomes 2 dp.
        val size = 20.0f

        _cancel = ImageVector.Builder(
            name = "Cancel",
            defaultWidth = size.dp,
            defaultHeight = size.dp,
            viewportWidth = size,
            viewportHeight = size,
        ).apply {
            // Coordinates stay within about 4.995 to 15.006 on both axes, so the shape fills the
            // central half of the 20-unit viewport with roughly 5 units of margin on each side.
            path(fill = SolidColor(Color(0xFF697488)), fillAlpha = 1f, pathFillType = PathFillType.EvenOdd) {
                moveTo(5.239f, 5.254f)
                curveTo(5.395f, 5.098f, 5.607f, 5.010f, 5.828f, 5.010f)
                curveTo(6.049f, 5.010f, 6.261f, 5.098f, 6.417f, 5.254f)
                lineTo(9.995f, 8.832f)
                lineTo(13.572f, 5.254f)
                curveTo(13.649f, 5.175f, 13.741f, 5.111f, 13.843f, 5.068f)
                curveTo(13.944f, 5.024f, 14.054f, 5.001f, 14.164f, 5.000f)
                curveTo(14.275f, 4.999f, 14.385f, 5.020f, 14.487f, 5.062f)
                curveTo(14.590f, 5.104f, 14.683f, 5.166f, 14.761f, 5.244f)
                curveTo(14.839f, 5.322f, 14.901f, 5.415f, 14.943f, 5.518f)
                curveTo(14.985f, 5.620f, 15.006f, 5.730f, 15.005f, 5.841f)
                curveTo(15.004f, 5.951f, 14.981f, 6.061f, 14.937f, 6.162f)
                curveTo(14.894f, 6.264f, 14.830f, 6.356f, 14.750f, 6.433f)
                lineTo(11.173f, 10.010f)
                lineTo(14.750f, 13.588f)
                curveTo(14.902f, 13.745f, 14.986f, 13.955f, 14.984f, 14.174f)
                curveTo(14.983f, 14.392f, 14.895f, 14.601f, 14.740f, 14.756f)
                curveTo(14.586f, 14.910f, 14.377f, 14.998f, 14.158f, 15.000f)
                curveTo(13.940f, 15.002f, 13.729f, 14.918f, 13.572f, 14.766f)
                lineTo(9.995f, 11.189f)
                lineTo(6.417f, 14.766f)
                curveTo(6.260f, 14.918f, 6.050f, 15.002f, 5.831f, 15.000f)
                curveTo(5.613f, 14.998f, 5.404f, 14.910f, 5.249f, 14.756f)
                curveTo(5.095f, 14.601f, 5.007f, 14.392f, 5.005f, 14.174f)
                curveTo(5.003f, 13.955f, 5.087f, 13.745f, 5.239f, 13.588f)
                lineTo(8.816f, 10.010f)
                lineTo(5.239f, 6.433f)
                curveTo(5.083f, 6.276f, 4.995f, 6.065f, 4.995f, 5.844f)
                curveTo(4.995f, 5.623f, 5.083f, 5.411f, 5.239f, 5.254f)
                close()
            }
        }.build()

        return _cancel!!
    }

/**
 * Backing cache for the getter: null until the first read, and never reset afterward.
 */
private var _cancel: ImageVector? = null
