/*
 * Produces a small solid star as a 13×13 ImageVector, built once on first access and then served
 * from a file-private cache. The path is both filled and stroked in the same colour, so the stroke
 * thickens and rounds the outline rather than drawing a visible border.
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
 * Cache for the built star; it stays null until the getter first completes.
 */
private var star: ImageVector? = null

public val Icons.Solid.Star: ImageVector
  get() {
    // Local copy, so the non-null case can be returned through a smart cast.
    val current = star
    if (current != null) {
      return current
    }

    star = ImageVector.Builder(
      name = "Star",
      defaultWidth = 13.0.dp,
      defaultHeight = 13.0.dp,
      viewportWidth = 13.0f,
      viewportHeight = 13.0f,
    ).apply {
      // With a round join and cap, the 0.856439 stroke adds half its width, about 0.428, on every
      // side of the path. The leftmost point at x ≈ 0.911 therefore reaches about 0.483, and the
      // lowest at y ≈ 11.833 reaches about 12.26, both still inside the 13-unit viewport.
      path(
        fill = SolidColor(Color(0xFFFFD10D)),
        fillAlpha = 1.0f,
        stroke = SolidColor(Color(0xFFFFD10D)),
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.856439f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero,
      ) {
        // Ten straight edges alternate between five tips and five inner corners, starting at the
        // top tip. Each tip and corner is softened with short cubic curves, and the final lineTo
        // returns to (6.273, 1.252) before closing.
        moveTo(6.273f, 1.252f)
        curveTo(6.415f, 0.964f, 6.486f, 0.82f, 6.583f, 0.774f)
        curveTo(6.666f, 0.734f, 6.764f, 0.734f, 6.848f, 0.774f)
        curveTo(6.944f, 0.82f, 7.015f, 0.964f, 7.157f, 1.252f)
        lineTo(8.504f, 3.981f)
        curveTo(8.546f, 4.066f, 8.567f, 4.108f, 8.598f, 4.141f)
        curveTo(8.625f, 4.17f, 8.657f, 4.194f, 8.694f, 4.211f)
        curveTo(8.734f, 4.23f, 8.781f, 4.237f, 8.875f, 4.25f)
        lineTo(11.888f, 4.691f)
        curveTo(12.206f, 4.737f, 12.364f, 4.76f, 12.438f, 4.838f)
        curveTo(12.502f, 4.905f, 12.532f, 4.998f, 12.519f, 5.09f)
        curveTo(12.505f, 5.196f, 12.391f, 5.308f, 12.161f, 5.531f)
        lineTo(9.981f, 7.654f)
        curveTo(9.913f, 7.721f, 9.879f, 7.754f, 9.857f, 7.793f)
        curveTo(9.838f, 7.828f, 9.826f, 7.866f, 9.821f, 7.906f)
        curveTo(9.815f, 7.951f, 9.823f, 7.997f, 9.839f, 8.091f)
        lineTo(10.354f, 11.09f)
        curveTo(10.408f, 11.406f, 10.435f, 11.564f, 10.384f, 11.658f)
        curveTo(10.34f, 11.739f, 10.261f, 11.797f, 10.17f, 11.814f)
        curveTo(10.064f, 11.833f, 9.922f, 11.758f, 9.638f, 11.609f)
        lineTo(6.945f, 10.192f)
        curveTo(6.861f, 10.148f, 6.819f, 10.126f, 6.774f, 10.117f)
        curveTo(6.735f, 10.11f, 6.695f, 10.11f, 6.656f, 10.117f)
        curveTo(6.612f, 10.126f, 6.57f, 10.148f, 6.486f, 10.192f)
        lineTo(3.792f, 11.609f)
        curveTo(3.508f, 11.758f, 3.366f, 11.833f, 3.261f, 11.814f)
        curveTo(3.169f, 11.797f, 3.091f, 11.739f, 3.046f, 11.658f)
        curveTo(2.995f, 11.564f, 3.022f, 11.406f, 3.077f, 11.09f)
        lineTo(3.591f, 8.091f)
        curveTo(3.607f, 7.997f, 3.615f, 7.951f, 3.61f, 7.906f)
        curveTo(3.605f, 7.866f, 3.592f, 7.828f, 3.573f, 7.793f)
        curveTo(3.551f, 7.754f, 3.517f, 7.721f, 3.449f, 7.654f)
        lineTo(1.269f, 5.531f)
        curveTo(1.04f, 5.308f, 0.925f, 5.196f, 0.911f, 5.09f)
        curveTo(0.899f, 4.998f, 0.929f, 4.905f, 0.993f, 4.838f)
        curveTo(1.066f, 4.76f, 1.225f, 4.737f, 1.542f, 4.691f)
        lineTo(4.555f, 4.25f)
        curveTo(4.649f, 4.237f, 4.696f, 4.23f, 4.737f, 4.211f)
        curveTo(4.773f, 4.194f, 4.805f, 4.17f, 4.833f, 4.141f)
        curveTo(4.863f, 4.108f, 4.884f, 4.066f, 4.926f, 3.981f)
        lineTo(6.273f, 1.252f)
        close()
      }
    }.build()

    return star!!
  }
