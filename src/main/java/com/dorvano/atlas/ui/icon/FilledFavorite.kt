/*
 * Builds a 24 by 24 heart vector from one closed path in opaque white and keeps it in a private
 * top-level variable. The getter runs the builder only on the first read and returns that same
 * ImageVector afterwards.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Solid filled heart. */

val Icons.Solid.FilledFavorite: ImageVector
    get() {
        if (filledFavorite != null) return filledFavorite!!
        // Viewport and default size are both 24, so one path unit equals one dp, and the dip
        // traced next at (11.994, 4.847) falls near the horizontal centre.
        filledFavorite = ImageVector.Builder(name = "FilledFavorite", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
            path(fill = SolidColor(Color(0xFFFFFFFF)), pathFillType = PathFillType.EvenOdd) {
                moveTo(16.348f, 2.77f)
                curveTo(14.83f, 2.765f, 13.374f, 3.396f, 12.305f, 4.522f)
                lineTo(11.994f, 4.847f)
                lineTo(11.676f, 4.515f)
                curveTo(9.462f, 2.202f, 5.873f, 2.202f, 3.659f, 4.517f)
                curveTo(1.446f, 6.831f, 1.447f, 10.583f, 3.661f, 12.896f)
                lineTo(11.386f, 20.967f)
                curveTo(11.724f, 21.319f, 12.271f, 21.319f, 12.609f, 20.967f)
                lineTo(20.32f, 12.907f)
                curveTo(21.393f, 11.8f, 21.997f, 10.29f, 22.0f, 8.715f)
                curveTo(22.01f, 5.442f, 19.48f, 2.78f, 16.348f, 2.77f)
                close()
            }
        }.build()
        return filledFavorite!!
    }

private var filledFavorite: ImageVector? = null
