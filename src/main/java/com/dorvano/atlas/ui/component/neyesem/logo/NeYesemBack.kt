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
 * Backing field to hold the Back arrow icon once it is generated.
 *
 * This lazy-initialised [ImageVector] is constructed on first access and cached
 * to avoid the overhead of recreating the vector graph on subsequent accesses.
 */
private var backIcon: ImageVector? = null

/**
 * Get the back arrow icon.
 *
 * The arrow icon is generated lazily and cached for performance.
 *
 * @return the back arrow icon as an [ImageVector].
 */
fun getBackIcon(): ImageVector {
    // Return cached icon if already built
    backIcon?.let { return it }

    // Build the arrow icon using the Builder
    val builder = ImageVector.Builder(
        name = "Neyesemback",
        defaultWidth = 10.dp,
        defaultHeight = 18.dp,
        viewportWidth = 10f,
        viewportHeight = 18f
    )

    // Create a solid color brush for the path fill
    val color = SolidColor(Color.White)

    // PathBuilder is used to define the geometry of the path via drawing commands
    val pathBuilder = PathBuilder().apply {
        // A left-pointing chevron with its tip at (0, 9). The outer edges reach the right side of
        // the 10 by 18 viewport at the top and bottom corners. The inner corner at (2.743, 9) sets
        // how thick the arms are.
        moveTo(0f, 9f)
        curveTo(0f, 9.346f, 0.128f, 9.641f, 0.393f, 9.905f)
        lineTo(8.063f, 17.664f)
        curveTo(8.269f, 17.888f, 8.545f, 18f, 8.859f, 18f)
        curveTo(9.499f, 18f, 10f, 17.492f, 10f, 16.82f)
        curveTo(10f, 16.495f, 9.872f, 16.2f, 9.656f, 15.976f)
        lineTo(2.743f, 9f)
        lineTo(9.656f, 2.024f)
        curveTo(9.872f, 1.79f, 10f, 1.495f, 10f, 1.169f)
        curveTo(10f, 0.508f, 9.499f, 0f, 8.859f, 0f)
        curveTo(8.545f, 0f, 8.269f, 0.112f, 8.063f, 0.336f)
        lineTo(0.393f, 8.095f)
        curveTo(0.128f, 8.359f, 0.01f, 8.654f, 0f, 9f)
        close()
    }

    // Add the path to the builder
    builder.addPath(
        pathData = pathBuilder.nodes,
        pathFillType = PathFillType.NonZero,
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

    // Finalise the ImageVector, cache it, and return it
    val icon = builder.build()
    // The cache is written only after build() returns. If building throws, it stays null and the
    // next call builds again.
    backIcon = icon

    // The caller gets the same instance that was just cached.
    return icon
}
