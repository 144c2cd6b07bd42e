/*
 * Creates a solid shopping-cart icon as a 24×24 ImageVector the first time the property is read,
 * and stores it in a file-private variable so every later read returns that one instance. A single
 * non-zero path holds three closed subpaths: the cart body with its handle, then two wheels.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built vector once the getter has run; null before that.
 */
private var shoppingCart: ImageVector? = null

public val Icons.Solid.ShoppingCart: ImageVector
  get() {
    // Reads the cache into a local so the null check can smart-cast it.
    val current = shoppingCart
    if (current != null) {
      return current
    }

    shoppingCart = ImageVector.Builder(
      name = "ShoppingCart",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      path(
        fill = SolidColor(Color(0xFF5D3EBC)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero,
      ) {
        // The body outline begins at the rounded end of the handle at x = 4 and runs right to
        // (6.22, 5). It follows the slanted edge down to (7.893, 11.694) and curves round to the
        // bottom bar at y = 14–16. It then comes back along y = 13, climbs the basket edge to the
        // corner near (19.9, 6.4), and returns along y = 5 and the handle.
        moveTo(5.0f, 3.0f)
        curveTo(4.735f, 3.0f, 4.48f, 3.105f, 4.293f, 3.293f)
        curveTo(4.105f, 3.48f, 4.0f, 3.735f, 4.0f, 4.0f)
        curveTo(4.0f, 4.265f, 4.105f, 4.52f, 4.293f, 4.707f)
        curveTo(4.48f, 4.895f, 4.735f, 5.0f, 5.0f, 5.0f)
        horizontalLineTo(6.22f)
        lineTo(6.525f, 6.222f)
        curveTo(6.528f, 6.236f, 6.531f, 6.25f, 6.535f, 6.264f)
        lineTo(7.893f, 11.694f)
        lineTo(7.0f, 12.586f)
        curveTo(5.74f, 13.846f, 6.632f, 16.0f, 8.414f, 16.0f)
        horizontalLineTo(17.0f)
        curveTo(17.265f, 16.0f, 17.52f, 15.895f, 17.707f, 15.707f)
        curveTo(17.895f, 15.52f, 18.0f, 15.265f, 18.0f, 15.0f)
        curveTo(18.0f, 14.735f, 17.895f, 14.48f, 17.707f, 14.293f)
        curveTo(17.52f, 14.105f, 17.265f, 14.0f, 17.0f, 14.0f)
        horizontalLineTo(8.414f)
        lineTo(9.414f, 13.0f)
        horizontalLineTo(16.0f)
        curveTo(16.186f, 13.0f, 16.368f, 12.948f, 16.525f, 12.85f)
        curveTo(16.683f, 12.753f, 16.811f, 12.613f, 16.894f, 12.447f)
        lineTo(19.894f, 6.447f)
        curveTo(19.97f, 6.295f, 20.006f, 6.125f, 19.999f, 5.955f)
        curveTo(19.991f, 5.785f, 19.94f, 5.619f, 19.85f, 5.474f)
        curveTo(19.761f, 5.329f, 19.635f, 5.21f, 19.487f, 5.127f)
        curveTo(19.338f, 5.044f, 19.17f, 5.0f, 19.0f, 5.0f)
        horizontalLineTo(8.28f)
        lineTo(7.97f, 3.757f)
        curveTo(7.916f, 3.541f, 7.791f, 3.349f, 7.615f, 3.212f)
        curveTo(7.439f, 3.075f, 7.223f, 3.0f, 7.0f, 3.0f)
        horizontalLineTo(5.0f)
        close()
        // First wheel: a circle of radius 1.5 centred on (16.5, 18.5), drawn as eight cubic
        // segments. It lies below the body, which ends at y = 16, so the non-zero fill paints it
        // as a separate disc.
        moveTo(18.0f, 18.5f)
        curveTo(18.0f, 18.898f, 17.842f, 19.279f, 17.561f, 19.561f)
        curveTo(17.279f, 19.842f, 16.898f, 20.0f, 16.5f, 20.0f)
        curveTo(16.102f, 20.0f, 15.721f, 19.842f, 15.439f, 19.561f)
        curveTo(15.158f, 19.279f, 15.0f, 18.898f, 15.0f, 18.5f)
        curveTo(15.0f, 18.102f, 15.158f, 17.721f, 15.439f, 17.439f)
        curveTo(15.721f, 17.158f, 16.102f, 17.0f, 16.5f, 17.0f)
        curveTo(16.898f, 17.0f, 17.279f, 17.158f, 17.561f, 17.439f)
        curveTo(17.842f, 17.721f, 18.0f, 18.102f, 18.0f, 18.5f)
        close()
        // Second wheel: the same radius-1.5 circle, centred on (8.5, 18.5) and starting from its
        // bottom point.
        moveTo(8.5f, 20.0f)
        curveTo(8.898f, 20.0f, 9.279f, 19.842f, 9.561f, 19.561f)
        curveTo(9.842f, 19.279f, 10.0f, 18.898f, 10.0f, 18.5f)
        curveTo(10.0f, 18.102f, 9.842f, 17.721f, 9.561f, 17.439f)
        curveTo(9.279f, 17.158f, 8.898f, 17.0f, 8.5f, 17.0f)
        curveTo(8.102f, 17.0f, 7.721f, 17.158f, 7.439f, 17.439f)
        curveTo(7.158f, 17.721f, 7.0f, 18.102f, 7.0f, 18.5f)
        curveTo(7.0f, 18.898f, 7.158f, 19.279f, 7.439f, 19.561f)
        curveTo(7.721f, 19.842f, 8.102f, 20.0f, 8.5f, 20.0f)
        close()
      }
    }.build()

    return shoppingCart!!
  }
