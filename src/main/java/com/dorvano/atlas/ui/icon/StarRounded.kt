/*
 * Builds a star set on a faint circular backdrop as a 73×72 ImageVector, created on the first read
 * of the property and then kept in a file-private variable. Two paths share one colour: the first
 * is a disc at 10% opacity and the second a fully opaque rounded star. Paths paint in the order
 * they are added, so the star lands on top of the disc.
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

private var starRounded: ImageVector? = null

public val Icons.Solid.StarRounded: ImageVector
  get() {
    // Returns the cached vector when one exists; the local copy lets the null check smart-cast.
    val current = starRounded
    if (current != null) {
      return current
    }

    starRounded = ImageVector.Builder(
      name = "StarRounded",
      defaultWidth = 73.0.dp,
      defaultHeight = 72.0.dp,
      viewportWidth = 73.0f,
      viewportHeight = 72.0f,
    ).apply {
      path(
        fill = SolidColor(Color(0xFFFFD10D)),
        fillAlpha = 0.1f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero,
      ) {
        // Four arcs of radius 36, starting from the top point (36.5, 0), trace a full circle
        // centred on (36.5, 36), one quarter each. The lineTo calls to the current point add
        // zero-length segments.
        moveTo(36.5f, 0.0f)
        lineTo(36.5f, 0.0f)
        arcTo(36.0f, 36.0f, 0.0f, false, true, 72.5f, 36.0f)
        lineTo(72.5f, 36.0f)
        arcTo(36.0f, 36.0f, 0.0f, false, true, 36.5f, 72.0f)
        lineTo(36.5f, 72.0f)
        arcTo(36.0f, 36.0f, 0.0f, false, true, 0.5f, 36.0f)
        lineTo(0.5f, 36.0f)
        arcTo(36.0f, 36.0f, 0.0f, false, true, 36.5f, 0.0f)
        close()
      }
      path(
        fill = SolidColor(Color(0xFFFFD10D)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero,
      ) {
        // Every point of the star path lies within about 19 units of (36.5, 36); for example,
        // (45.397, 52.498) is about 18.7 away. The star therefore stays well inside the radius-36
        // disc.
        moveTo(34.298f, 22.33f)
        curveTo(34.947f, 20.334f, 37.771f, 20.334f, 38.419f, 22.33f)
        lineTo(40.737f, 29.463f)
        curveTo(41.027f, 30.355f, 41.859f, 30.96f, 42.797f, 30.96f)
        horizontalLineTo(50.297f)
        curveTo(52.396f, 30.96f, 53.268f, 33.646f, 51.57f, 34.879f)
        lineTo(45.503f, 39.287f)
        curveTo(44.744f, 39.839f, 44.426f, 40.817f, 44.716f, 41.71f)
        lineTo(47.034f, 48.842f)
        curveTo(47.682f, 50.838f, 45.397f, 52.498f, 43.699f, 51.264f)
        lineTo(37.632f, 46.856f)
        curveTo(36.873f, 46.305f, 35.845f, 46.305f, 35.085f, 46.856f)
        lineTo(29.018f, 51.264f)
        curveTo(27.32f, 52.498f, 25.035f, 50.838f, 25.684f, 48.842f)
        lineTo(28.001f, 41.71f)
        curveTo(28.292f, 40.817f, 27.974f, 39.839f, 27.214f, 39.287f)
        lineTo(21.147f, 34.879f)
        curveTo(19.449f, 33.646f, 20.322f, 30.96f, 22.421f, 30.96f)
        horizontalLineTo(29.92f)
        curveTo(30.859f, 30.96f, 31.691f, 30.355f, 31.981f, 29.463f)
        lineTo(34.298f, 22.33f)
        close()
      }
    }.build()

    return starRounded!!
  }
