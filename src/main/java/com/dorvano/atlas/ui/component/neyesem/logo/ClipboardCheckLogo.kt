/*
 * Builds a 24 by 24 dp clipboard-with-check vector on the first read of ClipboardCheck and keeps
 * it in a private nullable field, so later reads return the same ImageVector. The shape is one
 * path of four closed contours: the outline, an inner hole, a top slot and the check mark. The
 * even-odd fill rule decides which overlapping areas are painted.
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

val ClipboardCheck: ImageVector
    get() {
        // Returns the cached instance; the builder below runs only while the field is still null.
        if (_clipboardCheck != null) return _clipboardCheck!!

        _clipboardCheck = ImageVector.Builder(
            name = "ClipboardCheck",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With EvenOdd a point is painted when an odd number of contours cover it: the frame
            // is covered once, the slot twice so it stays empty, and the check mark three times so
            // it shows inside the hole.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer clipboard outline
                moveTo(8.937f, 5.6f)
                curveTo(9.266f, 4.668f, 10.155f, 4.0f, 11.2f, 4.0f)
                horizontalLineTo(12.8f)
                curveTo(13.845f, 4.0f, 14.734f, 4.668f, 15.063f, 5.6f)
                horizontalLineTo(16.0f)
                // Outer corners have radius 2.4: from (16.0, 5.6) this curve ends at (18.4, 8.0).
                curveTo(17.325f, 5.6f, 18.4f, 6.675f, 18.4f, 8.0f)
                verticalLineTo(17.6f)
                curveTo(18.4f, 18.926f, 17.325f, 20.0f, 16.0f, 20.0f)
                horizontalLineTo(8.0f)
                curveTo(6.674f, 20.0f, 5.6f, 18.926f, 5.6f, 17.6f)
                verticalLineTo(8.0f)
                curveTo(5.6f, 6.675f, 6.674f, 5.6f, 8.0f, 5.6f)
                horizontalLineTo(8.937f)
                close()

                // Inner clipboard hole
                moveTo(8.937f, 7.2f)
                // The hole is inset 1.6 from the outer body on each side, with corner radius 0.8,
                // which leaves a frame 1.6 wide.
                horizontalLineTo(8.0f)
                curveTo(7.558f, 7.2f, 7.2f, 7.558f, 7.2f, 8.0f)
                verticalLineTo(17.6f)
                curveTo(7.2f, 18.042f, 7.558f, 18.4f, 8.0f, 18.4f)
                horizontalLineTo(16.0f)
                curveTo(16.442f, 18.4f, 16.8f, 18.042f, 16.8f, 17.6f)
                verticalLineTo(8.0f)
                curveTo(16.8f, 7.558f, 16.442f, 7.2f, 16.0f, 7.2f)
                horizontalLineTo(15.063f)
                // Here the hole's top edge dips down to y 8.8, so the area under the clip stays
                // filled and joins the frame.
                curveTo(14.734f, 8.132f, 13.845f, 8.8f, 12.8f, 8.8f)
                horizontalLineTo(11.2f)
                curveTo(10.155f, 8.8f, 9.266f, 8.132f, 8.937f, 7.2f)
                close()

                // Clip top
                moveTo(11.2f, 5.6f)
                // Pill from x 10.4 to 13.6 and y 5.6 to 7.2, lying inside the tab but outside the
                // hole.
                curveTo(10.758f, 5.6f, 10.4f, 5.958f, 10.4f, 6.4f)
                curveTo(10.4f, 6.842f, 10.758f, 7.2f, 11.2f, 7.2f)
                horizontalLineTo(12.8f)
                curveTo(13.242f, 7.2f, 13.6f, 6.842f, 13.6f, 6.4f)
                curveTo(13.6f, 5.958f, 13.242f, 5.6f, 12.8f, 5.6f)
                horizontalLineTo(11.2f)
                close()

                // Check mark
                moveTo(14.966f, 11.434f)
                curveTo(15.278f, 11.747f, 15.278f, 12.253f, 14.966f, 12.566f)
                lineTo(11.766f, 15.766f)
                curveTo(11.453f, 16.078f, 10.947f, 16.078f, 10.634f, 15.766f)
                lineTo(9.034f, 14.166f)
                curveTo(8.722f, 13.853f, 8.722f, 13.347f, 9.034f, 13.034f)
                curveTo(9.347f, 12.722f, 9.853f, 12.722f, 10.166f, 13.034f)
                lineTo(11.2f, 14.069f)
                lineTo(13.834f, 11.434f)
                curveTo(14.147f, 11.122f, 14.653f, 11.122f, 14.966f, 11.434f)
                close()
            }
        }.build()

        return _clipboardCheck!!
    }

/**
 * Cache for ClipboardCheck, null until the getter's first read.
 */
@Suppress("ObjectPropertyName")
private var _clipboardCheck: ImageVector? = null
