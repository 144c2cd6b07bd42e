/*
 * Draws a 28-unit badge icon as a Compose ImageVector and caches it. A yellow disk has an
 * exclamation mark cut out of it, and a white stroked circular arrow sits in a bite taken from the
 * disk's lower right. The getter builds all three paths on the first read and stores the result in
 * the file-private field.
 */
package com.dorvano.moov.clean.impl.composable.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built once on first access, then reused.
private var _uploadFail: ImageVector? = null

val CleanIcons.UploadFail: ImageVector
    get() {
        // Once the field is set, later reads return the same instance and skip rebuilding the
        // paths.
        _uploadFail?.let { return it }

        // Viewport and default size are both 28, so one path unit is 1dp, and the point (22,22)
        // lands 22dp from the top-left corner.
        return ImageVector.Builder(
            name = "Group 2085662673",
            defaultWidth = 28.dp,
            defaultHeight = 28.dp,
            viewportWidth = 28f,
            viewportHeight = 28f
        ).apply {
            // An unfilled white stroke, 2 units wide with round caps, traces an open arc of about
            // radius 5 around (22,22) and leaves a gap on its left.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(17.703f, 19.744f)
                curveTo(18.173f, 18.794f, 18.936f, 18.019f, 19.878f, 17.534f)
                curveTo(20.814f, 17.053f, 21.881f, 16.891f, 22.918f, 17.072f)
                curveTo(23.958f, 17.254f, 24.91f, 17.769f, 25.633f, 18.538f)
                curveTo(26.363f, 19.315f, 26.827f, 20.303f, 26.96f, 21.36f)
                curveTo(27.095f, 22.42f, 26.892f, 23.495f, 26.38f, 24.433f)
                curveTo(25.873f, 25.363f, 25.081f, 26.106f, 24.12f, 26.552f)
                curveTo(23.165f, 26.995f, 22.092f, 27.113f, 21.064f, 26.89f)
                curveTo(20.036f, 26.667f, 19.193f, 26.161f, 18.497f, 25.36f)
                curveTo(18.225f, 25.063f, 17.997f, 24.73f, 17.819f, 24.37f)
            }
            // This chevron sits at the arc's open end and uses the same stroke, so the arc and
            // chevron read as one arrow.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(20.295f, 24.326f)
                lineTo(17.495f, 23.822f)
                lineTo(17f, 26.672f)
            }
            path(
                fill = SolidColor(Color(0xFFFFD300)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The disk has radius 12 around (12,12), except at the lower right, where it
                // follows a radius-9 arc centred on (22,22) from (22,13) to (13,22), leaving room
                // for the arrow.
                moveTo(12f, 0f)
                curveTo(18.627f, 0f, 24f, 5.373f, 24f, 12f)
                curveTo(24f, 12.409f, 23.979f, 12.813f, 23.94f, 13.211f)
                curveTo(23.315f, 13.074f, 22.666f, 13f, 22f, 13f)
                curveTo(17.029f, 13f, 13f, 17.029f, 13f, 22f)
                curveTo(13f, 22.666f, 13.074f, 23.315f, 13.211f, 23.94f)
                curveTo(12.813f, 23.979f, 12.409f, 24f, 12f, 24f)
                curveTo(5.373f, 24f, 0f, 18.627f, 0f, 12f)
                curveTo(0f, 5.373f, 5.373f, 0f, 12f, 0f)
                close()
                // Both rectangles wind against the disk, so under NonZero their winding sums to
                // zero and they render as holes; this one is the dot, 2 wide and about 2.2 tall.
                moveTo(11f, 14.777f)
                verticalLineTo(17f)
                horizontalLineTo(12.999f)
                verticalLineTo(14.777f)
                horizontalLineTo(11f)
                close()
                // This hole is the upright stroke, x 11 to 13 and y 6 to 12.556.
                moveTo(11f, 6f)
                verticalLineTo(12.556f)
                horizontalLineTo(13f)
                lineTo(12.999f, 6f)
                horizontalLineTo(11f)
                close()
            }
        }.build().also { _uploadFail = it }
    }
