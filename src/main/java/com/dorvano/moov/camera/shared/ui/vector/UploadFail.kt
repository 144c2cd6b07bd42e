/*
 * Builds a 28 by 28 dp vector image on the first read of the uploadFail extension property on
 * CameraIcons and caches it in a file-private variable, so later reads return the same instance.
 * Two white paths are stroked 2 units wide with round caps and joins, and a yellow filled path is
 * drawn last.
 */
package com.dorvano.moov.camera.shared.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var uploadFailIcon: ImageVector? = null

val CameraIcons.uploadFail: ImageVector
    get() {
        if (uploadFailIcon != null) return uploadFailIcon!!
        uploadFailIcon = ImageVector.Builder(
            name = "UploadFail",
            defaultWidth = 28.dp,
            defaultHeight = 28.dp,
            viewportWidth = 28f,
            viewportHeight = 28f,
        ).apply {
            path(
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Companion.Round,
                strokeLineJoin = StrokeJoin.Companion.Round,
            ) {
                // Open curve that is never closed, so only its stroke shows; it runs around a
                // point near (22, 22) at a radius of about 5.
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
            path(
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Companion.Round,
                strokeLineJoin = StrokeJoin.Companion.Round,
            ) {
                // Two joined segments meeting at (17.5, 23.8), a corner placed at the open end of
                // the curve above.
                moveTo(20.295f, 24.326f)
                lineTo(17.495f, 23.822f)
                lineTo(17f, 26.672f)
            }
            path(
                fill = SolidColor(Color(0xFFFFD300)),
                strokeLineMiter = 4f,
            ) {
                // A radius-12 circle centred at (12, 12) with its lower-right part cut away:
                // between (23.94, 13.21) and (13.21, 23.94) the outline bends inward along a curve
                // about (22, 22) of radius 9, leaving a gap around the stroked curve.
                moveTo(12f, 0f)
                curveTo(18.627f, 0f, 24f, 5.373f, 24f, 12.0f)
                curveTo(24f, 12.409f, 23.979f, 12.813f, 23.94f, 13.211f)
                curveTo(23.315f, 13.074f, 22.666f, 13f, 22f, 13f)
                curveTo(17.029f, 13f, 13f, 17.029f, 13f, 22.0f)
                curveTo(13f, 22.666f, 13.074f, 23.315f, 13.211f, 23.94f)
                curveTo(12.813f, 23.979f, 12.409f, 24.0f, 12f, 24.0f)
                curveTo(5.373f, 24.0f, 0f, 18.627f, 0f, 12.0f)
                curveTo(0f, 5.373f, 5.373f, 0f, 12f, 0f)
                close()
                // Rectangle from x 11 to 12.999 and y 14.777 to 17, traced opposite to the outer
                // contour, so the default non-zero fill leaves it empty; the next rectangle, y 6
                // to 12.556, is traced the same way.
                moveTo(11f, 14.777f)
                verticalLineTo(17f)
                horizontalLineTo(12.999f)
                verticalLineTo(14.777f)
                horizontalLineTo(11f)
                close()
                moveTo(11f, 6f)
                verticalLineTo(12.556f)
                horizontalLineTo(13f)
                lineTo(12.999f, 6f)
                horizontalLineTo(11f)
                close()
            }
        }.build()
        return uploadFailIcon!!
    }
