package com.dorvano.atlas.ui.component.neyesem.logo

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Store the generated [ImageVector] so that it is only built once for the lifetime of the process.
 */
private var fireIcon: ImageVector? = null

/**
 * Get the Fire icon.
 *
 * @return a Fire icon as an [ImageVector].
 */
fun getFireIcon(): ImageVector {
    // Return cached icon if already built
    fireIcon?.let { return it }

    // ImageVector.Builder is used to construct the Vector graphic programmatically
    val builder = ImageVector.Builder(
        name = "Fire",
        defaultWidth = 53.dp,
        defaultHeight = 52.dp,
        viewportWidth = 53f,
        viewportHeight = 52f
    )

    // Create a solid color brush for the path fill
    val color = SolidColor(Color.White)

    // PathBuilder is used to define the geometry of the path via drawing commands
    val pathBuilder = PathBuilder().apply {
        // Outer flame contour. It starts at the tip near (30.5, 8.7) and wraps a rounded base
        // spanning x 11.508 to 41.842, centred near x 26.7. The drawing covers only about x 11.5
        // to 41.8 and y 8.6 to 44.8 of the 53 by 52 viewport, so the rest is padding.
        moveTo(30.481f, 8.739f)
        curveTo(31.082f, 8.899f, 31.585f, 9.308f, 31.863f, 9.864f)
        curveTo(32.911f, 11.960f, 33.693f, 13.231f, 34.479f, 14.263f)
        curveTo(35.276f, 15.306f, 36.118f, 16.161f, 37.399f, 17.442f)
        curveTo(40.361f, 20.403f, 41.842f, 24.288f, 41.842f, 28.167f)
        curveTo(41.842f, 32.045f, 40.361f, 35.930f, 37.399f, 38.891f)
        curveTo(31.476f, 44.814f, 21.874f, 44.814f, 15.950f, 38.891f)
        curveTo(12.990f, 35.930f, 11.508f, 32.045f, 11.508f, 28.167f)
        curveTo(11.508f, 24.288f, 12.990f, 20.403f, 15.950f, 17.442f)
        curveTo(16.570f, 16.822f, 17.502f, 16.637f, 18.312f, 16.972f)
        curveTo(19.121f, 17.308f, 19.649f, 18.098f, 19.649f, 18.974f)
        curveTo(19.649f, 21.400f, 19.801f, 23.249f, 20.510f, 24.724f)
        // The notch on the left side of the flame ends at (22.558, 27.035).
        curveTo(20.901f, 25.535f, 21.509f, 26.327f, 22.558f, 27.035f)
        curveTo(22.809f, 24.736f, 23.268f, 21.936f, 23.888f, 19.278f)
        curveTo(24.376f, 17.186f, 24.984f, 15.097f, 25.706f, 13.354f)
        curveTo(26.068f, 12.483f, 26.477f, 11.653f, 26.941f, 10.937f)
        curveTo(27.393f, 10.240f, 27.974f, 9.530f, 28.723f, 9.030f)
        curveTo(29.240f, 8.686f, 29.881f, 8.580f, 30.481f, 8.739f)
        close()
        // The inner flame lies wholly inside the outer contour. Under EvenOdd fill it is cut out
        // as a hole rather than filled. No background path is added, so whatever is drawn behind
        // the icon shows through the hole.
        moveTo(31.271f, 37.096f)
        curveTo(28.733f, 39.634f, 24.617f, 39.634f, 22.079f, 37.096f)
        curveTo(20.810f, 35.827f, 20.175f, 34.163f, 20.175f, 32.500f)
        curveTo(20.175f, 32.500f, 22.079f, 33.583f, 25.592f, 33.583f)
        curveTo(25.592f, 31.417f, 26.675f, 24.917f, 28.300f, 23.833f)
        curveTo(29.383f, 26.000f, 30.002f, 26.635f, 31.271f, 27.904f)
        curveTo(32.540f, 29.173f, 33.175f, 30.836f, 33.175f, 32.500f)
        curveTo(33.175f, 34.163f, 32.540f, 35.827f, 31.271f, 37.096f)
        close()
    }

    // Add the path with its paint to the builder
    builder.addPath(
        pathData = pathBuilder.nodes,
        pathFillType = PathFillType.EvenOdd,
        name = "",
        fill = color,
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f
    )

    // build() finalises the ImageVector, cache it, and return it
    fireIcon = builder.build()

    // The cached value was assigned on the line above and the variable is private to this file, so
    // the non-null assertion holds.
    return fireIcon!!
}
