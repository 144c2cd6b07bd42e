/*
 * Lazily builds and caches a two-color cart icon for Icons.Solid. The getter returns the cached
 * vector if there is one. Otherwise it builds a 24-unit vector from two even-odd filled paths,
 * stores it and returns it. Paths are painted in the order they are declared, so the second one
 * lies on top of the first where they overlap.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Icons.Solid.cart: ImageVector
    get() {
        if (_cart != null) {
            return _cart!!
        }

        val size = 24.0f

        _cart = ImageVector.Builder(
            name = "Cart",
            defaultWidth = size.dp,
            defaultHeight = size.dp,
            viewportWidth = size,
            viewportHeight = size,
        ).apply {
            // Spans x from about 4.98 to 19.02 and y from 8.474 to 21, making it the lower and
            // larger of the two shapes.
            path(fill = SolidColor(Color(0xFF5D3EBC)), fillAlpha = 1f, pathFillType = PathFillType.EvenOdd) {
                moveTo(18.807f, 8.700f)
                curveTo(18.667f, 8.555f, 18.469f, 8.474f, 18.262f, 8.474f)
                horizontalLineTo(18.261f)
                lineTo(5.736f, 8.499f)
                curveTo(5.529f, 8.499f, 5.331f, 8.582f, 5.192f, 8.727f)
                curveTo(5.052f, 8.872f, 4.984f, 9.066f, 5.003f, 9.261f)
                lineTo(5.940f, 18.455f)
                curveTo(5.963f, 19.664f, 7.075f, 21.000f, 8.558f, 21.000f)
                horizontalLineTo(15.452f)
                curveTo(16.858f, 21.000f, 18.048f, 19.924f, 18.070f, 18.643f)
                lineTo(18.997f, 9.233f)
                curveTo(19.016f, 9.038f, 18.947f, 8.844f, 18.807f, 8.700f)
                close()
            }

            // Spans y from 4 to about 11.16. Its bottom band, from y 8.474 to 11.158, overlaps the
            // first path and is painted over it in its own fill.
            path(fill = SolidColor(Color(0xFFFFD10D)), fillAlpha = 1f, pathFillType = PathFillType.EvenOdd) {
                moveTo(14.100f, 10.499f)
                verticalLineTo(7.527f)
                curveTo(14.100f, 6.288f, 13.178f, 5.318f, 12.0f, 5.318f)
                curveTo(10.822f, 5.318f, 9.900f, 6.288f, 9.900f, 7.527f)
                verticalLineTo(10.499f)
                curveTo(9.900f, 10.863f, 9.587f, 11.158f, 9.200f, 11.158f)
                curveTo(8.813f, 11.158f, 8.500f, 10.863f, 8.500f, 10.499f)
                verticalLineTo(7.527f)
                curveTo(8.500f, 5.549f, 10.036f, 4.000f, 12.0f, 4.000f)
                curveTo(13.964f, 4.000f, 15.500f, 5.549f, 15.500f, 7.527f)
                verticalLineTo(10.499f)
                curveTo(15.500f, 10.863f, 15.187f, 11.158f, 14.800f, 11.158f)
                curveTo(14.413f, 11.158f, 14.100f, 10.863f, 14.100f, 10.499f)
                close()
            }
        }.build()

        return _cart!!
    }

/**
 * Cache for cart, set once by the first read of the getter.
 */
private var _cart: ImageVector? = null
