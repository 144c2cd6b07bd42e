/*
 * Builds a 15 by 15 dp vector icon as an extension property on MoovIcons: a filled circle with a
 * vertical bar and a square dot inside it. The first read builds the ImageVector and stores it in
 * the private _info, and every later read returns that same instance.
 */
package com.dorvano.moov.core.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val MoovIcons.Info: ImageVector
    get() {
        if (_info != null) {
            return _info!!
        }
        _info = Builder(name = "Info", defaultWidth = 15.0.dp, defaultHeight = 15.0.dp,
                viewportWidth = 15.0f, viewportHeight = 15.0f).apply {
            path(fill = SolidColor(Color(0xFF697488))) {
                moveTo(7.5f, 0f)
                // Each curve is one quarter of a circle of radius 7.5 centred at (7.5, 7.5), with
                // control points 4.14 from the ends (7.5 - 4.14 = 3.36).
                curveTo(3.36f, 0f, 0f, 3.36f, 0f, 7.5f)
                curveTo(0f, 11.64f, 3.36f, 15f, 7.5f, 15f)
                curveTo(11.64f, 15f, 15f, 11.64f, 15f, 7.5f)
                curveTo(15f, 3.36f, 11.64f, 0f, 7.5f, 0f)
                close()
                // Both rectangles wind opposite to the circle, so the default non-zero fill rule
                // cuts them out as holes.
                moveTo(8.25f, 11.25f)
                horizontalLineTo(6.75f)
                verticalLineTo(6.75f)
                horizontalLineTo(8.25f)
                verticalLineTo(11.25f)
                close()
                moveTo(8.25f, 5.25f)
                horizontalLineTo(6.75f)
                verticalLineTo(3.75f)
                horizontalLineTo(8.25f)
                verticalLineTo(5.25f)
                close()
            }
        }
            .build()
        return _info!!
    }

private var _info: ImageVector? = null
