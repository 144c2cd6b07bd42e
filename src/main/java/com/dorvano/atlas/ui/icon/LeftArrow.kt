/*
 * Lazily builds a solid left-pointing chevron as a 24×24 ImageVector and caches it in a
 * file-private variable, so only the first read of the property runs the builder.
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

private var leftArrow: ImageVector? = null

public val Icons.Solid.LeftArrow: ImageVector
  get() {
    // A local copy lets the null check smart-cast, and a non-null cache is returned without
    // rebuilding.
    val current = leftArrow
    if (current != null) {
      return current
    }

    leftArrow = ImageVector.Builder(
      name = "Left Controls",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero,
      ) {
        // The outline starts at the tip (7, 12) and runs along the lower arm to a rounded end near
        // (16, 21). It cuts back in to the inner corner (9.743, 12), then mirrors the same path up
        // to y = 3 and returns to the tip.
        moveTo(7.0f, 12.0f)
        curveTo(7.0f, 12.346f, 7.128f, 12.641f, 7.393f, 12.905f)
        lineTo(15.063f, 20.664f)
        curveTo(15.269f, 20.888f, 15.545f, 21.0f, 15.859f, 21.0f)
        curveTo(16.499f, 21.0f, 17.0f, 20.492f, 17.0f, 19.82f)
        curveTo(17.0f, 19.495f, 16.872f, 19.2f, 16.656f, 18.976f)
        lineTo(9.743f, 12.0f)
        lineTo(16.656f, 5.024f)
        curveTo(16.872f, 4.79f, 17.0f, 4.495f, 17.0f, 4.169f)
        curveTo(17.0f, 3.508f, 16.499f, 3.0f, 15.859f, 3.0f)
        curveTo(15.545f, 3.0f, 15.269f, 3.112f, 15.063f, 3.336f)
        lineTo(7.393f, 11.095f)
        curveTo(7.128f, 11.359f, 7.01f, 11.654f, 7.0f, 12.0f)
        close()
      }
    }.build()

    return leftArrow!!
  }
