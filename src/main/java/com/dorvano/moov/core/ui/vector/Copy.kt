/*
 * Provides a copy icon on MoovIcons as a lazily cached ImageVector built from one filled path with
 * three subpaths. The getter builds it only while the file-private field is empty, then returns
 * the stored instance on every read.
 */
package com.dorvano.moov.core.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards.
private var copy: ImageVector? = null

public val MoovIcons.Copy: ImageVector
    get() {
    if (copy != null) {
        return copy!!
    }
    copy = ImageVector.Builder(
        name = "Copy",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).path(
        fill = SolidColor(Color(0xFF5D3EBC)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineMiter = 4.0f,
    ) {
        // The front sheet's outline is a rounded square from (3,8) to (16,21) with corner radius
        // 2, traced along the top edge toward the left first.
        moveTo(14.0f, 8.0f)
        horizontalLineTo(5.0f)
        curveTo(3.897f, 8.0f, 3.0f, 8.897f, 3.0f, 10.0f)
        verticalLineTo(19.0f)
        curveTo(3.0f, 20.103f, 3.897f, 21.0f, 5.0f, 21.0f)
        horizontalLineTo(14.0f)
        curveTo(15.103f, 21.0f, 16.0f, 20.103f, 16.0f, 19.0f)
        verticalLineTo(10.0f)
        curveTo(16.0f, 8.897f, 15.103f, 8.0f, 14.0f, 8.0f)
        close()
        // This inner outline runs the opposite way round, so the path's default non-zero fill rule
        // cuts it out as a hole. That leaves a border 2 units wide, for example with the left
        // edges at x 3 and x 5.
        moveTo(13.997f, 18.0f)
        curveTo(13.997f, 18.552f, 13.55f, 19.0f, 12.997f, 19.0f)
        horizontalLineTo(6.0f)
        curveTo(5.448f, 19.0f, 5.0f, 18.552f, 5.0f, 18.0f)
        verticalLineTo(11.0f)
        curveTo(5.0f, 10.448f, 5.448f, 10.0f, 6.0f, 10.0f)
        horizontalLineTo(13.0f)
        curveTo(13.552f, 10.0f, 14.0f, 10.448f, 14.0f, 11.0f)
        lineTo(13.997f, 18.0f)
        close()
        // The back sheet is an L-shaped strip 2 units thick along the top and right, with outer
        // edges at y 3 and x 21. Its free ends finish in small rounded tabs near (18.5,14) and
        // (9.5,6).
        moveTo(21.0f, 5.0f)
        verticalLineTo(14.0f)
        curveTo(21.0f, 15.103f, 20.103f, 16.0f, 19.0f, 16.0f)
        curveTo(18.448f, 16.0f, 18.0f, 15.552f, 18.0f, 15.0f)
        verticalLineTo(14.5f)
        curveTo(18.0f, 14.224f, 18.224f, 14.0f, 18.5f, 14.0f)
        curveTo(18.776f, 14.0f, 19.0f, 13.776f, 19.0f, 13.5f)
        verticalLineTo(6.0f)
        curveTo(19.0f, 5.448f, 18.552f, 5.0f, 18.0f, 5.0f)
        horizontalLineTo(10.5f)
        curveTo(10.224f, 5.0f, 10.0f, 5.224f, 10.0f, 5.5f)
        curveTo(10.0f, 5.776f, 9.776f, 6.0f, 9.5f, 6.0f)
        horizontalLineTo(9.0f)
        curveTo(8.448f, 6.0f, 8.0f, 5.552f, 8.0f, 5.0f)
        curveTo(8.0f, 3.897f, 8.897f, 3.0f, 10.0f, 3.0f)
        horizontalLineTo(19.0f)
        curveTo(20.103f, 3.0f, 21.0f, 3.897f, 21.0f, 5.0f)
        close()
    }.build()
    return copy!!
}
