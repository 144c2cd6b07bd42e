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
 * Backing field storing the constructed close icon once it is built.
 *
 * The [ImageVector] is lazily initialised the first time [getCloseIcon] is
 * invoked and then cached for subsequent calls. Making this a top-level
 * `private var` ensures only a single instance exists which avoids the cost
 * of repeatedly recreating vector paths.
 */
private var closeIcon: ImageVector? = null

/**
 * Get the close icon.
 *
 * @return the close icon as an [ImageVector].
 */
fun getCloseIcon(): ImageVector {
    // Return cached icon if already built
    closeIcon?.let { return it }

    // ImageVector.Builder is used to construct the Vector graphic programmatically
    val builder = ImageVector.Builder(
        name = "Neyesemclose",
        defaultWidth = 12.dp,
        defaultHeight = 12.dp,
        viewportWidth = 12f,
        viewportHeight = 12f
    )

    // Create a solid color brush for the path fill
    val color = SolidColor(Color.White)

    // PathBuilder is used to define the geometry of the path via drawing commands
    val pathBuilder = PathBuilder().apply {
        // An X made of two bars, each about 2 units thick, crossing at (5.994, 6.012). The rounded
        // caps sit in the four corners of the 12 by 12 box. One inner corner is at (5.994, 4.598),
        // which lies 1.414 above the centre.
        moveTo(0.287f, 0.305f)
        curveTo(0.474f, 0.118f, 0.729f, 0.013f, 0.994f, 0.013f)
        curveTo(1.259f, 0.013f, 1.513f, 0.118f, 1.701f, 0.305f)
        lineTo(5.994f, 4.598f)
        lineTo(10.287f, 0.305f)
        curveTo(10.379f, 0.210f, 10.489f, 0.134f, 10.611f, 0.081f)
        curveTo(10.733f, 0.029f, 10.865f, 0.001f, 10.997f, 0.000f)
        curveTo(11.130f, -0.001f, 11.262f, 0.024f, 11.385f, 0.074f)
        curveTo(11.507f, 0.125f, 11.619f, 0.199f, 11.713f, 0.293f)
        curveTo(11.807f, 0.387f, 11.881f, 0.498f, 11.932f, 0.621f)
        curveTo(11.982f, 0.744f, 12.007f, 0.876f, 12.006f, 1.009f)
        curveTo(12.005f, 1.141f, 11.977f, 1.273f, 11.925f, 1.395f)
        curveTo(11.872f, 1.517f, 11.796f, 1.627f, 11.701f, 1.719f)
        lineTo(7.408f, 6.012f)
        lineTo(11.701f, 10.305f)
        curveTo(11.883f, 10.494f, 11.984f, 10.747f, 11.981f, 11.009f)
        curveTo(11.979f, 11.271f, 11.874f, 11.522f, 11.689f, 11.707f)
        curveTo(11.503f, 11.892f, 11.252f, 11.998f, 10.990f, 12.000f)
        curveTo(10.728f, 12.002f, 10.475f, 11.901f, 10.287f, 11.719f)
        lineTo(5.994f, 7.426f)
        lineTo(1.701f, 11.719f)
        curveTo(1.512f, 11.901f, 1.259f, 12.002f, 0.997f, 12.000f)
        curveTo(0.735f, 11.998f, 0.484f, 11.892f, 0.299f, 11.707f)
        curveTo(0.113f, 11.522f, 0.008f, 11.271f, 0.006f, 11.009f)
        curveTo(0.004f, 10.747f, 0.105f, 10.494f, 0.287f, 10.305f)
        lineTo(4.580f, 6.012f)
        lineTo(0.287f, 1.719f)
        // Some control points go slightly outside the 0 to 12 range, such as -0.006 here and
        // 12.007 above. This rounds the caps right at the edge of the viewport.
        curveTo(0.099f, 1.532f, -0.006f, 1.277f, -0.006f, 1.012f)
        curveTo(-0.006f, 0.747f, 0.099f, 0.493f, 0.287f, 0.305f)
        // The outline is one closed contour that does not cross itself, so the EvenOdd fill below
        // fills it the same way NonZero would.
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

    // Finalise the ImageVector, cache it, and return it
    val icon = builder.build()
    // The cache is written only after build() returns. If building throws, it stays null and the
    // next call builds again.
    closeIcon = icon

    // The caller gets the same instance that was just cached.
    return icon
}
