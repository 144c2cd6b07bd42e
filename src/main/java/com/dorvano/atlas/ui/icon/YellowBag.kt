/*
 * Exposes a bag icon on Icons.Solid as two filled paths, a rectangular body and a handle in a
 * second color above it, built on the first read and cached in yellowBag.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var yellowBag: ImageVector? = null

val Icons.Solid.YellowBag: ImageVector
    get() {
        val built = yellowBag ?: ImageVector.Builder(
            name = "YellowBag",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // bag body
            path(
                fill = SolidColor(Color(0xFFE2AA67)),
                stroke = null
            ) {
                // The body spans x 5 to 19 and y 8 to 20; the last verticalLineTo already returns
                // to the start, so close() adds no visible edge.
                moveTo(5f, 8f)
                horizontalLineTo(19f)
                verticalLineTo(20f)
                horizontalLineTo(5f)
                verticalLineTo(8f)
                close()
            }

            // handle
            path(
                fill = SolidColor(Color(0xFFB87A31)),
                stroke = null
            ) {
                // The handle is one outline of an inverted U with chamfered top corners; its legs,
                // about 1.1 units wide, end at y 8, the body's top edge.
                moveTo(9.527f, 3f)
                horizontalLineTo(14.487f)
                lineTo(15.482f, 4.007f)
                verticalLineTo(8f)
                lineTo(14.406f, 7.997f)
                verticalLineTo(4.005f)
                horizontalLineTo(9.614f)
                verticalLineTo(7.997f)
                lineTo(8.519f, 8f)
                verticalLineTo(4.005f)
                lineTo(9.527f, 3f)
                close()
            }
        }.build()

        yellowBag = built
        return built
    }
