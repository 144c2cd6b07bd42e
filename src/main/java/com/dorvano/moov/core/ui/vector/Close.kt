/*
 * Provides a close icon on MoovIcons as a lazily cached ImageVector made of three paths drawn in
 * order, so each later path paints over the earlier ones. A filled circle goes down first, then a
 * filled cross, then a stroked ring on the same circle. The getter builds this once, keeps it in
 * the file-private field and returns the stored instance afterwards.
 */
package com.dorvano.moov.core.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards.
private var close: ImageVector? = null

public val MoovIcons.Close: ImageVector
    get() {
    if (close != null) {
        return close!!
    }
    close = ImageVector.Builder(
        name = "IconName",
        defaultWidth = 20.0.dp,
        defaultHeight = 20.0.dp,
        viewportWidth = 20.0f,
        viewportHeight = 20.0f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFFF5F5F5)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineMiter = 4.0f,
        ) {
            // Four quarter arcs of radius 9 through (10,1), (19,10), (10,19) and (1,10) trace a
            // full circle centred on (10,10).
            moveTo(10.0f, 1.0f)
            lineTo(10.0f, 1.0f)
            arcTo(9.0f, 9.0f, 0.0f, false, true, 19.0f, 10.0f)
            lineTo(19.0f, 10.0f)
            arcTo(9.0f, 9.0f, 0.0f, false, true, 10.0f, 19.0f)
            lineTo(10.0f, 19.0f)
            arcTo(9.0f, 9.0f, 0.0f, false, true, 1.0f, 10.0f)
            lineTo(1.0f, 10.0f)
            arcTo(9.0f, 9.0f, 0.0f, false, true, 10.0f, 1.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF5D3EBC)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineMiter = 4.0f,
        ) {
            // A twelve-point outline of an X whose arms meet at (10,10). Each inner notch sits
            // 0.94 units from the centre, for example (10, 9.0602) just above it.
            moveTo(14.6667f, 6.2735f)
            lineTo(13.7267f, 5.3335f)
            lineTo(10.0f, 9.0602f)
            lineTo(6.2734f, 5.3335f)
            lineTo(5.3334f, 6.2735f)
            lineTo(9.06f, 10.0002f)
            lineTo(5.3334f, 13.7268f)
            lineTo(6.2734f, 14.6668f)
            lineTo(10.0f, 10.9402f)
            lineTo(13.7267f, 14.6668f)
            lineTo(14.6667f, 13.7268f)
            lineTo(10.94f, 10.0002f)
            lineTo(14.6667f, 6.2735f)
            close()
        }
        // The stroke width of 2 is centred on the radius-9 circle, so the ring spans radius 8 to
        // 10 and its outer edge touches the edges of the 20-unit viewport.
        path(
            fill = null,
            stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeLineWidth = 2.0f,
            strokeLineMiter = 4.0f,
        ) {
            moveTo(10.0f, 1.0f)
            lineTo(10.0f, 1.0f)
            arcTo(9.0f, 9.0f, 0.0f, false, true, 19.0f, 10.0f)
            lineTo(19.0f, 10.0f)
            arcTo(9.0f, 9.0f, 0.0f, false, true, 10.0f, 19.0f)
            lineTo(10.0f, 19.0f)
            arcTo(9.0f, 9.0f, 0.0f, false, true, 1.0f, 10.0f)
            lineTo(1.0f, 10.0f)
            arcTo(9.0f, 9.0f, 0.0f, false, true, 10.0f, 1.0f)
            close()
        }
    }.build()
    return close!!
}
