/*
 * Lazily builds and caches a check icon for Icons.Solid on a 20-unit viewport from one closed,
 * even-odd filled path. Later reads of the getter return the same instance.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Icons.Solid.check: ImageVector
    get() {
        if (_check != null) {
            return _check!!
        }

        // Matching the viewport to the default dp size keeps one path unit equal to 1 dp when the
        // icon is drawn at 20 dp.
        val size = 20.0f

        _check = ImageVector.Builder(
            name = "Checkbox",
            defaultWidth = size.dp,
            defaultHeight = size.dp,
            viewportWidth = size,
            viewportHeight = size,
        ).apply {
            // The contour runs from about x 5.1 to 14.95 and y 6.6 to 14.3, which places the mark
            // near the middle of the 20-unit viewport.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1f, pathFillType = PathFillType.EvenOdd) {
                moveTo(5.404f, 10.364f)
                curveTo(5.013f, 10.754f, 5.013f, 11.388f, 5.404f, 11.778f)
                lineTo(7.525f, 13.899f)
                curveTo(7.543f, 13.917f, 7.561f, 13.934f, 7.580f, 13.950f)
                curveTo(7.594f, 13.967f, 7.610f, 13.985f, 7.627f, 14.001f)
                curveTo(7.961f, 14.335f, 8.503f, 14.335f, 8.838f, 14.001f)
                lineTo(8.932f, 13.907f)
                curveTo(8.934f, 13.905f, 8.937f, 13.902f, 8.939f, 13.899f)
                curveTo(8.942f, 13.897f, 8.945f, 13.894f, 8.947f, 13.892f)
                lineTo(14.698f, 8.141f)
                curveTo(15.032f, 7.806f, 15.032f, 7.264f, 14.698f, 6.930f)
                curveTo(14.364f, 6.596f, 13.822f, 6.596f, 13.487f, 6.930f)
                lineTo(8.436f, 11.982f)
                lineTo(6.818f, 10.364f)
                curveTo(6.428f, 9.973f, 5.794f, 9.973f, 5.404f, 10.364f)
                close()
            }
        }.build()

        return _check!!
    }

/**
 * Null until the first read of check, then holds the built vector for every later read.
 */
private var _check: ImageVector? = null
