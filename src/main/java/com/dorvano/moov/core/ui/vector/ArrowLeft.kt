/*
 * Provides a left-pointing arrow icon on MoovIcons.Common as a lazily built ImageVector. The
 * getter returns the cached vector when the file-private field holds one. Otherwise it builds a
 * single filled path, stores it there and returns that same instance on later reads.
 */
package com.dorvano.moov.core.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards.
private var arrowLeft: ImageVector? = null

public val MoovIcons.Common.ArrowLeft: ImageVector
    get() {
    if (arrowLeft != null) {
        return arrowLeft!!
    }
    // Default size matches the 25 by 24 viewport, so one path unit maps to one dp.
    arrowLeft = ImageVector.Builder(
        name = "ArrowLeft",
        defaultWidth = 25.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 25.0f,
        viewportHeight = 24.0f,
    ).path(
        fill = SolidColor(Color(0xFF191919)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd,
    ) {
        // The outline starts at the lower end of the arrowhead, runs to the tip near x 4.3, y 12,
        // then up to the upper end, with each corner rounded by a short curve.
        moveTo(12.04f, 18.707f)
        curveTo(11.65f, 19.098f, 11.017f, 19.098f, 10.626f, 18.707f)
        lineTo(4.626f, 12.707f)
        curveTo(4.236f, 12.317f, 4.236f, 11.683f, 4.626f, 11.293f)
        lineTo(10.626f, 5.293f)
        curveTo(11.017f, 4.902f, 11.65f, 4.902f, 12.04f, 5.293f)
        curveTo(12.431f, 5.683f, 12.431f, 6.317f, 12.04f, 6.707f)
        lineTo(7.748f, 11.0f)
        // The shaft is 2 units thick, between y 11 and y 13, and reaches x 20.333, where two
        // curves of radius 1 round its right end.
        horizontalLineTo(19.333f)
        curveTo(19.886f, 11.0f, 20.333f, 11.448f, 20.333f, 12.0f)
        curveTo(20.333f, 12.552f, 19.886f, 13.0f, 19.333f, 13.0f)
        lineTo(7.748f, 13.0f)
        lineTo(12.04f, 17.293f)
        curveTo(12.431f, 17.683f, 12.431f, 18.317f, 12.04f, 18.707f)
        close()
    }.build()
    return arrowLeft!!
}
