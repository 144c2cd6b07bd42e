/*
 * Lazily builds and caches the flash-off icon as a Compose ImageVector in a 61 by 60 viewport. A
 * white disc is painted first. Then one black path holds four contours: a bolt outline cut short
 * where a diagonal slash crosses it, the slash joined to the bolt's lower part, and two small
 * triangles left empty as holes. After the first read, the cached instance is returned.
 */
package com.dorvano.moov.camera.shared.ui.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of FlashOff.
 */
private var flashOffVector: ImageVector? = null

public val CameraIcons.FlashOff: ImageVector
    get() {
        if (flashOffVector != null) {
            return flashOffVector!!
        }
        flashOffVector = Builder(name = "FlashOff", defaultWidth = 61.0.dp, defaultHeight =
        60.0.dp, viewportWidth = 61.0f, viewportHeight = 60.0f).apply {
            // Same 30-radius background disc as FlashAuto, centred at (30.5, 30).
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
                moveTo(30.5f, 0.0f)
                lineTo(30.5f, 0.0f)
                arcTo(30.0f, 30.0f, 0.0f, false, true, 60.5f, 30.0f)
                lineTo(60.5f, 30.0f)
                arcTo(30.0f, 30.0f, 0.0f, false, true, 30.5f, 60.0f)
                lineTo(30.5f, 60.0f)
                arcTo(30.0f, 30.0f, 0.0f, false, true, 0.5f, 30.0f)
                lineTo(0.5f, 30.0f)
                arcTo(30.0f, 30.0f, 0.0f, false, true, 30.5f, 0.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
                // The upper bolt outline is traced as one closed band. Its two cut ends, (25.63,
                // 20.89) to (23.96, 19.22) and (35.01, 30.25) to (36.44, 31.68), lie on the line y
                // = x - 4.74. That line sits about 2 units from the slash edge y = x - 1.91,
                // leaving a visible gap beside the slash.
                moveTo(25.63f, 20.8904f)
                lineTo(26.3f, 18.0004f)
                horizontalLineTo(34.3f)
                lineTo(32.3f, 27.0004f)
                horizontalLineTo(37.5f)
                lineTo(35.01f, 30.2504f)
                lineTo(36.44f, 31.6804f)
                lineTo(40.31f, 26.6104f)
                curveTo(40.4151f, 26.4683f, 40.4806f, 26.3009f, 40.4999f, 26.1252f)
                curveTo(40.5192f, 25.9495f, 40.4917f, 25.7719f, 40.42f, 25.6104f)
                curveTo(40.3434f, 25.4296f, 40.2154f, 25.2754f, 40.0518f, 25.1669f)
                curveTo(39.8882f, 25.0584f, 39.6963f, 25.0005f, 39.5f, 25.0004f)
                horizontalLineTo(34.75f)
                lineTo(36.5f, 17.2204f)
                curveTo(36.5331f, 17.0728f, 36.5323f, 16.9196f, 36.4977f, 16.7724f)
                curveTo(36.463f, 16.6251f, 36.3954f, 16.4877f, 36.3f, 16.3704f)
                curveTo(36.2038f, 16.2517f, 36.0816f, 16.1566f, 35.943f, 16.0925f)
                curveTo(35.8043f, 16.0283f, 35.6528f, 15.9968f, 35.5f, 16.0004f)
                horizontalLineTo(25.5f)
                curveTo(25.2702f, 15.9942f, 25.0453f, 16.0674f, 24.8632f, 16.2077f)
                curveTo(24.681f, 16.3479f, 24.5528f, 16.5466f, 24.5f, 16.7704f)
                lineTo(23.96f, 19.2204f)
                lineTo(25.63f, 20.8904f)
                close()
                // The slash band has its edges on y = x - 1.91 and y = x + 0.91, a vertical gap of
                // 2.82, so it is about 2 units thick. The same contour turns at (22.9, 23.82) to
                // trace the bolt's lower outline and rejoins the slash at (33.97, 34.88).
                moveTo(44.5f, 42.5904f)
                lineTo(35.19f, 33.2804f)
                lineTo(33.77f, 31.8504f)
                lineTo(25.1f, 23.1904f)
                lineTo(23.43f, 21.5204f)
                lineTo(17.91f, 16.0004f)
                lineTo(16.5f, 17.4104f)
                lineTo(22.9f, 23.8204f)
                lineTo(21.5f, 29.7704f)
                curveTo(21.4647f, 29.9194f, 21.4641f, 30.0746f, 21.4983f, 30.2239f)
                curveTo(21.5325f, 30.3732f, 21.6006f, 30.5127f, 21.6972f, 30.6315f)
                curveTo(21.7938f, 30.7504f, 21.9165f, 30.8455f, 22.0557f, 30.9094f)
                curveTo(22.1948f, 30.9734f, 22.3469f, 31.0045f, 22.5f, 31.0004f)
                horizontalLineTo(27.33f)
                lineTo(25.5f, 42.8504f)
                curveTo(25.467f, 43.07f, 25.508f, 43.2944f, 25.6167f, 43.4882f)
                curveTo(25.7253f, 43.6819f, 25.8954f, 43.834f, 26.1f, 43.9204f)
                curveTo(26.2271f, 43.972f, 26.3628f, 43.9991f, 26.5f, 44.0004f)
                curveTo(26.6527f, 44.0f, 26.8033f, 43.9646f, 26.9403f, 43.897f)
                curveTo(27.0772f, 43.8294f, 27.1968f, 43.7314f, 27.29f, 43.6104f)
                lineTo(33.97f, 34.8804f)
                lineTo(43.09f, 44.0004f)
                lineTo(44.5f, 42.5904f)
                close()
                // Both triangles wind opposite to the slash contour that surrounds them, so
                // NonZero fill leaves them empty and the lower bolt appears hollow. Reversing
                // their point order would fill them solid.
                moveTo(23.76f, 29.0004f)
                lineTo(24.57f, 25.4804f)
                lineTo(28.09f, 29.0004f)
                horizontalLineTo(23.76f)
                close()
                // This triangle is the hollow inside the lower bolt tip, spanning y 30.37 to
                // 39.28.
                moveTo(28.08f, 39.2804f)
                lineTo(29.5f, 30.3704f)
                lineTo(32.5f, 33.4504f)
                lineTo(28.08f, 39.2804f)
                close()
            }
        }
            .build()
        // The vector was assigned just above and is never reset, so the assertion holds.
        return flashOffVector!!
    }
