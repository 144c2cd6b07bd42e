/*
 * Lazily builds and caches a Compose ImageVector of a 17 by 21 page icon: a purple page with its
 * top-right corner cut off diagonally, four white rounded bars laid over it, and a small white
 * triangle near the cut corner. The ProfileIcons.Invoice getter checks the file-private _Invoice
 * field, builds the vector once with ImageVector.Builder, stores it there and returns that same
 * instance on later reads. Paths are painted in the order they are declared, so the white shapes
 * sit on top of the purple page.
 */
package com.dorvano.moov.profile.impl.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The backing field's name starts with an underscore, and the getter never uses its ProfileIcons
 * receiver, which only scopes the property; these two warnings are suppressed for that reason.
 */
@Suppress("ObjectPropertyName", "UnusedReceiverParameter")
val ProfileIcons.Invoice: ImageVector
    get() {
        // Returning the cached instance means repeated reads, such as during recomposition, reuse
        // one ImageVector instead of rebuilding every path.
        if (_Invoice != null) {
            // The !! is needed because _Invoice is a mutable top-level property, so Kotlin cannot
            // smart-cast it to non-null after the check.
            return _Invoice!!
        }
        // The viewport matches the default size, so one path unit equals one dp at default size;
        // drawn at 34 by 42 dp, every coordinate doubles.
        _Invoice = ImageVector.Builder(
            name = "Invoice",
            defaultWidth = 17.0.dp,
            defaultHeight = 21.0.dp,
            viewportWidth = 17.0f,
            viewportHeight = 21.0f
        ).apply {
            // All paths are clipped to the icon's bounding rectangle
            group(
                clipPathData = PathData {
                    // The clip rectangle runs from (0.6, 0.2) to 0.6 + 15.867 = 16.467 across and
                    // 0.2 + 20.4 = 20.6 down, so the page's right edge at x 16.478 is cut to
                    // 16.467.
                    moveTo(0.6f, 0.2f)
                    horizontalLineToRelative(15.867f)
                    verticalLineToRelative(20.4f)
                    horizontalLineToRelative(-15.867f)
                    close()
                }
            ) {
                // With stroke set to null, the stroke width, cap, join and miter values have no
                // visible effect; only the purple fill is drawn.
                path(
                    fill = SolidColor(Color(0xFF5D3EBC)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Starting at the bottom right, the outline runs left, rounds the bottom-left
                    // corner with two cubic curves of about 0.78 units, goes up the left edge and
                    // along the top to x 10.067, then follows the diagonal to (16.247, 5.652) that
                    // forms the cut corner, and comes down the right edge back to the start.
                    moveTo(15.688f, 20.6f)
                    horizontalLineTo(1.378f)
                    curveTo(1.172f, 20.599f, 0.975f, 20.517f, 0.829f, 20.371f)
                    curveTo(0.683f, 20.225f, 0.601f, 20.028f, 0.6f, 19.822f)
                    verticalLineTo(0.978f)
                    curveTo(0.601f, 0.772f, 0.683f, 0.575f, 0.829f, 0.429f)
                    curveTo(0.975f, 0.284f, 1.172f, 0.201f, 1.378f, 0.2f)
                    horizontalLineTo(10.067f)
                    curveTo(10.302f, 0.201f, 10.529f, 0.29f, 10.702f, 0.45f)
                    lineTo(16.247f, 5.652f)
                    curveTo(16.32f, 5.719f, 16.378f, 5.801f, 16.418f, 5.892f)
                    curveTo(16.457f, 5.983f, 16.478f, 6.081f, 16.478f, 6.18f)
                    verticalLineTo(19.822f)
                    curveTo(16.478f, 19.925f, 16.457f, 20.027f, 16.417f, 20.122f)
                    curveTo(16.377f, 20.217f, 16.318f, 20.303f, 16.245f, 20.375f)
                    curveTo(16.172f, 20.448f, 16.085f, 20.505f, 15.989f, 20.543f)
                    curveTo(15.894f, 20.582f, 15.791f, 20.601f, 15.688f, 20.6f)
                    close()
                }
                // Each white bar is declared after the purple page, so it paints over it.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // This pill spans x 4.808 to 6.599 and y 4.692 to 6.343; the height of 1.651
                    // gives end caps with a radius of about 0.826, which is why each cap bulges
                    // out to x 3.981 and 7.426.
                    moveTo(6.599f, 4.692f)
                    horizontalLineTo(4.808f)
                    curveTo(4.351f, 4.692f, 3.981f, 5.062f, 3.981f, 5.518f)
                    curveTo(3.981f, 5.974f, 4.351f, 6.343f, 4.808f, 6.343f)
                    horizontalLineTo(6.599f)
                    curveTo(7.056f, 6.343f, 7.426f, 5.974f, 7.426f, 5.518f)
                    curveTo(7.426f, 5.062f, 7.056f, 4.692f, 6.599f, 4.692f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Same pill shape, centred on y 9.0 and ending at x 10.585, so it is longer
                    // than the bar above.
                    moveTo(9.757f, 8.175f)
                    horizontalLineTo(4.808f)
                    curveTo(4.351f, 8.175f, 3.981f, 8.544f, 3.981f, 9.0f)
                    curveTo(3.981f, 9.456f, 4.351f, 9.826f, 4.808f, 9.826f)
                    horizontalLineTo(9.757f)
                    curveTo(10.214f, 9.826f, 10.585f, 9.456f, 10.585f, 9.0f)
                    curveTo(10.585f, 8.544f, 10.214f, 8.175f, 9.757f, 8.175f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The third bar reaches x 13.017 and starts at 3.958, slightly left of the
                    // other bars, while keeping the same 1.651 height.
                    moveTo(12.19f, 11.654f)
                    horizontalLineTo(4.786f)
                    curveTo(4.329f, 11.654f, 3.958f, 12.024f, 3.958f, 12.48f)
                    curveTo(3.958f, 12.936f, 4.329f, 13.305f, 4.786f, 13.305f)
                    horizontalLineTo(12.19f)
                    curveTo(12.647f, 13.305f, 13.017f, 12.936f, 13.017f, 12.48f)
                    curveTo(13.017f, 12.024f, 12.647f, 11.654f, 12.19f, 11.654f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The fourth bar starts at 4.004 and is 1.651 tall, like the others.
                    moveTo(12.236f, 15.134f)
                    horizontalLineTo(4.831f)
                    curveTo(4.374f, 15.134f, 4.004f, 15.503f, 4.004f, 15.959f)
                    curveTo(4.004f, 16.415f, 4.374f, 16.785f, 4.831f, 16.785f)
                    horizontalLineTo(12.236f)
                    curveTo(12.693f, 16.785f, 13.063f, 16.415f, 13.063f, 15.959f)
                    curveTo(13.063f, 15.503f, 12.693f, 15.134f, 12.236f, 15.134f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The triangle has a vertical left edge at x 11.178 and a bottom edge at y
                    // 5.489, and its slanted side runs from (11.48, 3.124) to (13.709, 5.179).
                    // That slope of about 0.92 is close to the page's cut edge, at about 0.94, and
                    // the small curves round off each corner.
                    moveTo(13.588f, 5.489f)
                    horizontalLineTo(11.359f)
                    curveTo(11.335f, 5.489f, 11.312f, 5.485f, 11.29f, 5.475f)
                    curveTo(11.268f, 5.466f, 11.248f, 5.453f, 11.231f, 5.436f)
                    curveTo(11.214f, 5.419f, 11.201f, 5.399f, 11.191f, 5.377f)
                    curveTo(11.182f, 5.355f, 11.178f, 5.332f, 11.178f, 5.308f)
                    verticalLineTo(3.257f)
                    curveTo(11.178f, 3.222f, 11.189f, 3.188f, 11.208f, 3.159f)
                    curveTo(11.227f, 3.13f, 11.255f, 3.107f, 11.286f, 3.093f)
                    curveTo(11.318f, 3.079f, 11.353f, 3.075f, 11.388f, 3.08f)
                    curveTo(11.422f, 3.086f, 11.454f, 3.101f, 11.48f, 3.124f)
                    lineTo(13.709f, 5.179f)
                    curveTo(13.736f, 5.204f, 13.755f, 5.235f, 13.763f, 5.27f)
                    curveTo(13.771f, 5.306f, 13.769f, 5.343f, 13.756f, 5.376f)
                    curveTo(13.743f, 5.41f, 13.719f, 5.439f, 13.689f, 5.459f)
                    curveTo(13.66f, 5.479f, 13.624f, 5.49f, 13.588f, 5.489f)
                    close()
                }
            }
        }.build()
        // The value returned is the one just stored, so this first call and every later call share
        // the same instance.
        return _Invoice!!
    }

/**
 * Stays null until the getter first runs, then holds the built vector for as long as the process
 * lives.
 */
private var _Invoice: ImageVector? = null
