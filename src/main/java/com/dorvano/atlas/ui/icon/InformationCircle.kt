/*
 * Builds the outline information icon as a Compose ImageVector the first time the property is
 * read, and keeps it in a file-private variable so later reads return the same instance. A single
 * even-odd path combines a ring, a dot and a stem, all filled with one colour.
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
 * Null until the getter first runs; after that it holds the built vector.
 */
private var informationCircle: ImageVector? = null

public val Icons.Outline.InformationCircle: ImageVector
  get() {
    // Copying into a local lets the null check smart-cast, which a mutable top-level var cannot
    // do.
    val current = informationCircle
    if (current != null) {
      return current
    }

    informationCircle = ImageVector.Builder(
      name = "InformationCircle",
      defaultWidth = 20.0.dp,
      defaultHeight = 20.0.dp,
      viewportWidth = 20.0f,
      viewportHeight = 20.0f,
    ).apply {
      // EvenOdd matters here. The inner circle (radius 5.333) lies inside the outer one (radius
      // 6.667), so a point inside both is crossed twice and stays unfilled, which leaves a ring
      // about 1.333 wide. The dot and the stem sit inside both circles, so a point in them is
      // crossed three times and is filled.
      path(
        fill = SolidColor(Color(0xFF697488)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd,
      ) {
        moveTo(10.417f, 4.667f)
        curveTo(7.471f, 4.667f, 5.083f, 7.054f, 5.083f, 10.0f)
        curveTo(5.083f, 12.946f, 7.471f, 15.333f, 10.417f, 15.333f)
        curveTo(13.362f, 15.333f, 15.75f, 12.946f, 15.75f, 10.0f)
        curveTo(15.75f, 7.054f, 13.362f, 4.667f, 10.417f, 4.667f)
        close()
        moveTo(3.75f, 10.0f)
        curveTo(3.75f, 6.318f, 6.735f, 3.333f, 10.417f, 3.333f)
        curveTo(14.099f, 3.333f, 17.083f, 6.318f, 17.083f, 10.0f)
        curveTo(17.083f, 13.682f, 14.099f, 16.667f, 10.417f, 16.667f)
        curveTo(6.735f, 16.667f, 3.75f, 13.682f, 3.75f, 10.0f)
        close()
        moveTo(9.75f, 7.333f)
        curveTo(9.75f, 6.965f, 10.049f, 6.667f, 10.417f, 6.667f)
        horizontalLineTo(10.423f)
        curveTo(10.792f, 6.667f, 11.09f, 6.965f, 11.09f, 7.333f)
        curveTo(11.09f, 7.702f, 10.792f, 8.0f, 10.423f, 8.0f)
        horizontalLineTo(10.417f)
        curveTo(10.049f, 8.0f, 9.75f, 7.702f, 9.75f, 7.333f)
        close()
        moveTo(9.083f, 10.0f)
        curveTo(9.083f, 9.632f, 9.382f, 9.333f, 9.75f, 9.333f)
        horizontalLineTo(10.417f)
        curveTo(10.785f, 9.333f, 11.083f, 9.632f, 11.083f, 10.0f)
        verticalLineTo(12.0f)
        curveTo(11.451f, 12.0f, 11.75f, 12.299f, 11.75f, 12.667f)
        curveTo(11.75f, 13.035f, 11.451f, 13.333f, 11.083f, 13.333f)
        horizontalLineTo(10.417f)
        curveTo(10.049f, 13.333f, 9.75f, 13.035f, 9.75f, 12.667f)
        verticalLineTo(10.667f)
        curveTo(9.382f, 10.667f, 9.083f, 10.368f, 9.083f, 10.0f)
        close()
      }
    }.build()

    // Cannot be null here, since it was assigned just above.
    return informationCircle!!
  }
