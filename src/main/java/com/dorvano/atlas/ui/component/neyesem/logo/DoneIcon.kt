/*
 * Builds a 73 by 72 dp vector on the first read of redirectionDoneIcon and caches it in a private
 * nullable field, so later reads return the same instance. The first path paints a filled circle.
 * The second path is the same four-contour clipboard as ClipboardCheck, scaled up and centered on
 * the circle. It relies on the even-odd rule to open the frame and the top slot and to paint the
 * check mark.
 */
package com.dorvano.atlas.ui.component.neyesem.logo

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val redirectionDoneIcon: ImageVector
    get() {
        // Returns the cached instance; the builder runs only while the field is still null.
        if (_redirectionDoneIcon != null) return _redirectionDoneIcon!!
        _redirectionDoneIcon = ImageVector.Builder(
            name = "RedirectionDoneIcon",
            defaultWidth = 73.dp,
            defaultHeight = 72.dp,
            viewportWidth = 73f,
            viewportHeight = 72f
        ).apply {
            // Background circle
            path(
                fill = SolidColor(Color(0xFF432D86)),
                stroke = null,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            ) {
                // The circle has radius 36 and center (36.302, 36). Four quarter arcs run from top
                // to right, bottom, left and back to top, spanning x 0.302 to 72.302 inside the
                // 73-wide viewport.
                moveTo(36.302f, 0.0f)
                lineTo(36.302f, 0.0f)
                arcTo(36.0f, 36.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 72.302f, 36.0f)
                lineTo(72.302f, 36.0f)
                arcTo(36.0f, 36.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 36.302f, 72.0f)
                lineTo(36.302f, 72.0f)
                arcTo(36.0f, 36.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.302f, 36.0f)
                lineTo(0.302f, 36.0f)
                arcTo(36.0f, 36.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 36.302f, 0.0f)
                close()
            }
            // Clipboard with check mark (white)
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // These coordinates equal the 24-unit clipboard scaled by about 2.1667 and shifted
                // by (10.302, 10). For example, x 5.6 becomes 5.6 × 2.1667 + 10.302 ≈ 22.435 and y
                // 4.0 becomes 18.667. As a result the clipboard's center (12, 12) lands on the
                // circle's center.
                moveTo(29.665f, 22.133f)
                curveTo(30.379f, 20.114f, 32.305f, 18.667f, 34.569f, 18.667f)
                horizontalLineTo(38.035f)
                curveTo(40.3f, 18.667f, 42.226f, 20.114f, 42.94f, 22.133f)
                horizontalLineTo(44.969f)
                // Outer corner radius is 5.2, which is 2.4 scaled by about 2.1667.
                curveTo(47.841f, 22.133f, 50.169f, 24.462f, 50.169f, 27.333f)
                verticalLineTo(48.133f)
                curveTo(50.169f, 51.005f, 47.841f, 53.333f, 44.969f, 53.333f)
                horizontalLineTo(27.635f)
                curveTo(24.764f, 53.333f, 22.435f, 51.005f, 22.435f, 48.133f)
                verticalLineTo(27.333f)
                curveTo(22.435f, 24.462f, 24.764f, 22.133f, 27.635f, 22.133f)
                horizontalLineTo(29.665f)
                close()
                // Inner hole, inset about 3.467 on each side; together with the outer outline it
                // leaves only the frame painted.
                moveTo(29.665f, 25.6f)
                horizontalLineTo(27.635f)
                curveTo(26.678f, 25.6f, 25.902f, 26.376f, 25.902f, 27.333f)
                verticalLineTo(48.133f)
                curveTo(25.902f, 49.091f, 26.678f, 49.867f, 27.635f, 49.867f)
                horizontalLineTo(44.969f)
                curveTo(45.926f, 49.867f, 46.702f, 49.091f, 46.702f, 48.133f)
                verticalLineTo(27.333f)
                curveTo(46.702f, 26.376f, 45.926f, 25.6f, 44.969f, 25.6f)
                horizontalLineTo(42.94f)
                curveTo(42.226f, 27.62f, 40.3f, 29.067f, 38.035f, 29.067f)
                horizontalLineTo(34.569f)
                curveTo(32.305f, 29.067f, 30.379f, 27.62f, 29.665f, 25.6f)
                close()
                // Slot in the tab, left empty because two contours cover it.
                moveTo(34.569f, 22.133f)
                curveTo(33.612f, 22.133f, 32.835f, 22.91f, 32.835f, 23.867f)
                curveTo(32.835f, 24.824f, 33.612f, 25.6f, 34.569f, 25.6f)
                horizontalLineTo(38.035f)
                curveTo(38.993f, 25.6f, 39.769f, 24.824f, 39.769f, 23.867f)
                curveTo(39.769f, 22.91f, 38.993f, 22.133f, 38.035f, 22.133f)
                horizontalLineTo(34.569f)
                close()
                // Check mark, inside both the outline and the hole, so three contours cover it and
                // it is painted.
                moveTo(42.728f, 34.774f)
                curveTo(43.405f, 35.451f, 43.405f, 36.549f, 42.728f, 37.226f)
                lineTo(35.794f, 44.159f)
                curveTo(35.118f, 44.836f, 34.02f, 44.836f, 33.343f, 44.159f)
                lineTo(29.877f, 40.692f)
                curveTo(29.2f, 40.015f, 29.2f, 38.918f, 29.877f, 38.241f)
                curveTo(30.553f, 37.564f, 31.651f, 37.564f, 32.328f, 38.241f)
                lineTo(34.569f, 40.482f)
                lineTo(40.277f, 34.774f)
                curveTo(40.953f, 34.097f, 42.051f, 34.097f, 42.728f, 34.774f)
                close()
            }
        }.build()
        return _redirectionDoneIcon!!
    }

/**
 * Backing cache, null until the getter's first read.
 */
@Suppress("ktlint:standard:property-naming")
private var _redirectionDoneIcon: ImageVector? = null
