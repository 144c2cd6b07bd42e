/*
 * Builds a 24 by 24 icon of two map pins above a row of four dots, using two fill colours. The
 * first path draws the left pin, its inner dot and the first two row dots in one colour. The later
 * paths use the second colour for the other two row dots, the right pin's dot and its partial
 * outline. Paths paint in declaration order. The getter caches the built ImageVector in a
 * file-private variable, so this construction runs only while that variable is null.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.ui.icon.Icons

private var _addresses: ImageVector? = null

public val Icons.Solid.Addresses: ImageVector
    get() {
        // The `!!` is needed because a mutable top-level property is not smart-cast after the null
        // check.
        if (_addresses != null) return _addresses!!

        _addresses = ImageVector.Builder(
            name = "Addresses",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // All five subpaths here share one even-odd fill, so an area is painted only when an
            // odd number of these contours enclose it.
            path(
                fill = SolidColor(Color(0xFFFFD10D)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // This is the outer pin: its top is at (7.755, 4), its sides reach x 2.5 and
                // 13.011 around a centre of 7.755, and its tip is at y 17.538.
                moveTo(7.755f, 4f)
                curveTo(4.858f, 4f, 2.5f, 6.393f, 2.5f, 9.333f)
                curveTo(2.5f, 13.213f, 7.039f, 17.176f, 7.231f, 17.343f)
                curveTo(7.383f, 17.472f, 7.569f, 17.538f, 7.755f, 17.538f)
                curveTo(7.942f, 17.538f, 8.128f, 17.472f, 8.28f, 17.343f)
                curveTo(8.472f, 17.176f, 13.011f, 13.213f, 13.011f, 9.333f)
                curveTo(13.011f, 6.393f, 10.653f, 4f, 7.755f, 4f)
                close()
                // The inner pin contour is inset about 1.6 (x 4.117 to 11.394, top 5.641). Two
                // contours enclose it, so it stays unpainted and turns the pin into an outline.
                moveTo(7.752f, 15.606f)
                curveTo(6.399f, 14.29f, 4.117f, 11.598f, 4.117f, 9.333f)
                curveTo(4.117f, 7.296f, 5.75f, 5.641f, 7.755f, 5.641f)
                curveTo(9.761f, 5.641f, 11.394f, 7.296f, 11.394f, 9.333f)
                curveTo(11.394f, 11.777f, 8.869f, 14.514f, 7.752f, 15.606f)
                close()
                // This circle has a radius of about 1.414 around (7.755, 9.333). Three contours
                // enclose it, so even-odd fills it again as a solid dot.
                moveTo(6.341f, 9.333f)
                curveTo(6.341f, 8.955f, 6.491f, 8.586f, 6.757f, 8.319f)
                horizontalLineTo(6.757f)
                curveTo(7.282f, 7.782f, 8.232f, 7.782f, 8.758f, 8.319f)
                curveTo(9.02f, 8.586f, 9.17f, 8.955f, 9.17f, 9.333f)
                curveTo(9.17f, 9.71f, 9.02f, 10.08f, 8.754f, 10.346f)
                curveTo(8.495f, 10.617f, 8.131f, 10.769f, 7.755f, 10.769f)
                curveTo(7.383f, 10.769f, 7.02f, 10.617f, 6.757f, 10.346f)
                curveTo(6.491f, 10.08f, 6.341f, 9.711f, 6.341f, 9.333f)
                close()
                // This row dot has a radius of about 0.81 at (7.755, 19.179), directly under the
                // left pin's centre.
                moveTo(7.181f, 18.601f)
                curveTo(7.031f, 18.753f, 6.947f, 18.961f, 6.947f, 19.179f)
                curveTo(6.947f, 19.396f, 7.032f, 19.605f, 7.185f, 19.758f)
                curveTo(7.335f, 19.913f, 7.545f, 20f, 7.755f, 20f)
                curveTo(7.97f, 20f, 8.175f, 19.913f, 8.326f, 19.758f)
                curveTo(8.479f, 19.605f, 8.564f, 19.396f, 8.564f, 19.179f)
                curveTo(8.564f, 18.961f, 8.479f, 18.753f, 8.326f, 18.601f)
                curveTo(8.027f, 18.293f, 7.484f, 18.293f, 7.181f, 18.601f)
                horizontalLineTo(7.181f)
                close()
                // The second row dot sits at x 10.585, 2.83 to the right of the first. The row
                // continues at 13.415 and 16.245 with the same spacing, in the other colour.
                moveTo(9.777f, 19.179f)
                curveTo(9.777f, 18.961f, 9.862f, 18.753f, 10.015f, 18.601f)
                horizontalLineTo(10.015f)
                curveTo(10.318f, 18.293f, 10.857f, 18.293f, 11.155f, 18.601f)
                curveTo(11.309f, 18.753f, 11.394f, 18.961f, 11.394f, 19.179f)
                curveTo(11.394f, 19.396f, 11.309f, 19.605f, 11.155f, 19.758f)
                curveTo(11.005f, 19.913f, 10.8f, 20f, 10.585f, 20f)
                curveTo(10.375f, 20f, 10.165f, 19.913f, 10.015f, 19.758f)
                curveTo(9.862f, 19.605f, 9.777f, 19.396f, 9.777f, 19.179f)
                close()
            }
            // Fill colour is set per path, so shapes in the second colour need their own paths.
            // Each of these holds a single contour, so even-odd and non-zero filling give the same
            // result.
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The fourth row dot, at (16.245, 19.18), sits under the right pin's centre. Its
                // offset of 8.49 from the first dot is three spacings of 2.83.
                moveTo(15.675f, 18.602f)
                curveTo(15.52f, 18.754f, 15.436f, 18.962f, 15.436f, 19.18f)
                curveTo(15.436f, 19.397f, 15.522f, 19.607f, 15.675f, 19.759f)
                curveTo(15.823f, 19.914f, 16.035f, 20.001f, 16.245f, 20.001f)
                curveTo(16.458f, 20.001f, 16.665f, 19.914f, 16.815f, 19.759f)
                curveTo(16.968f, 19.607f, 17.054f, 19.397f, 17.054f, 19.18f)
                curveTo(17.054f, 18.967f, 16.968f, 18.754f, 16.815f, 18.602f)
                curveTo(16.517f, 18.294f, 15.974f, 18.294f, 15.675f, 18.602f)
                horizontalLineTo(15.675f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The third row dot sits at x 13.415, 2.83 past the second.
                moveTo(12.845f, 18.602f)
                curveTo(12.69f, 18.754f, 12.606f, 18.962f, 12.606f, 19.18f)
                curveTo(12.606f, 19.397f, 12.692f, 19.607f, 12.845f, 19.759f)
                curveTo(12.993f, 19.914f, 13.205f, 20.001f, 13.415f, 20.001f)
                curveTo(13.625f, 20.001f, 13.835f, 19.914f, 13.985f, 19.759f)
                curveTo(14.138f, 19.607f, 14.224f, 19.397f, 14.224f, 19.18f)
                curveTo(14.224f, 18.962f, 14.138f, 18.754f, 13.985f, 18.602f)
                curveTo(13.687f, 18.294f, 13.143f, 18.294f, 12.845f, 18.602f)
                horizontalLineTo(12.845f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // This solid dot for the right pin is the same radius-1.414 circle as the left
                // pin's dot, shifted 8.49 to the right. It has no ring around it here; the outline
                // is the next path.
                moveTo(17.248f, 10.346f)
                curveTo(17.51f, 10.08f, 17.66f, 9.71f, 17.66f, 9.333f)
                curveTo(17.66f, 8.955f, 17.51f, 8.586f, 17.248f, 8.319f)
                curveTo(16.717f, 7.782f, 15.768f, 7.782f, 15.247f, 8.319f)
                curveTo(14.979f, 8.586f, 14.83f, 8.955f, 14.83f, 9.333f)
                curveTo(14.83f, 9.711f, 14.979f, 10.08f, 15.245f, 10.346f)
                curveTo(15.506f, 10.617f, 15.872f, 10.769f, 16.245f, 10.769f)
                curveTo(16.618f, 10.769f, 16.984f, 10.617f, 17.248f, 10.346f)
                horizontalLineTo(17.248f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The right pin is drawn as one thick contour rather than as outer and inner
                // contours. It runs left from the top and turns at a rounded end near (13.1, 5.6).
                // It then follows the inner edge round the right side to the inner tip at y
                // 15.603, caps near (12.8, 13.4), and returns along the outer edge. This leaves
                // open the part of its left side that would fall inside the left pin, which
                // reaches x 13.011.
                moveTo(16.245f, 4f)
                curveTo(15.225f, 4f, 14.232f, 4.3f, 13.376f, 4.869f)
                curveTo(13.001f, 5.117f, 12.897f, 5.625f, 13.142f, 6.005f)
                curveTo(13.387f, 6.385f, 13.887f, 6.491f, 14.262f, 6.242f)
                curveTo(14.854f, 5.85f, 15.539f, 5.641f, 16.245f, 5.641f)
                curveTo(18.252f, 5.641f, 19.883f, 7.297f, 19.883f, 9.334f)
                curveTo(19.883f, 11.774f, 17.363f, 14.51f, 16.245f, 15.603f)
                curveTo(15.698f, 15.069f, 14.819f, 14.141f, 14.056f, 13.035f)
                curveTo(13.8f, 12.665f, 13.297f, 12.574f, 12.93f, 12.833f)
                curveTo(12.566f, 13.093f, 12.476f, 13.606f, 12.733f, 13.976f)
                curveTo(14.053f, 15.888f, 15.654f, 17.282f, 15.722f, 17.341f)
                curveTo(15.872f, 17.471f, 16.06f, 17.537f, 16.247f, 17.537f)
                curveTo(16.433f, 17.537f, 16.619f, 17.471f, 16.771f, 17.341f)
                curveTo(16.962f, 17.176f, 21.5f, 13.214f, 21.5f, 9.333f)
                curveTo(21.5f, 6.393f, 19.142f, 4f, 16.245f, 4f)
                lineTo(16.245f, 4f)
                close()
            }
        }.build()

        return _addresses!!
    }
