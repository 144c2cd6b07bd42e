/*
 * Builds a 24 by 24 vector of a lid bar over a tapering body, with a top handle and two slanted
 * slots, on the first read of Icons.Solid.clear. Later reads get the cached instance. On a miss
 * the getter builds one path made of four subpaths, stores it in the file-private cache and
 * returns it. Only that cache is shared between reads.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var clearCache: ImageVector? = null
public val Icons.Solid.clear: ImageVector
    get () {
        clearCache?.let {
            return it
        }
        clearCache = ImageVector.Builder(
            name = "Clear",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // DefaultFillType is nonzero, so the cut-outs depend on winding. The outer outline
            // runs left along the top and down the left side, while both slots and the handle
            // opening run the other way. Their winding cancels to zero, so they stay unpainted.
            // Reversing any of those subpaths would fill it in.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The outer outline is a lid bar from y 6 to 9 with the handle arc rising to (12,
                // 3) between x 9.143 and 14.857. Below it is a body that narrows from x
                // 5.143–18.777 at y 9 to about 8–15.9 at y 21.
                moveTo(19.429f, 6.0f)
                horizontalLineTo(14.857f)
                curveTo(14.857f, 4.343f, 13.578f, 3.0f, 12.0f, 3.0f)
                curveTo(10.422f, 3.0f, 9.143f, 4.343f, 9.143f, 6.0f)
                horizontalLineTo(4.571f)
                curveTo(4.256f, 6.0f, 4.0f, 6.269f, 4.0f, 6.6f)
                verticalLineTo(8.4f)
                curveTo(4.0f, 8.731f, 4.256f, 9.0f, 4.571f, 9.0f)
                horizontalLineTo(5.143f)
                lineTo(6.611f, 19.716f)
                curveTo(6.71f, 20.445f, 7.299f, 20.99f, 8.0f, 21.0f)
                horizontalLineTo(15.909f)
                curveTo(16.616f, 20.998f, 17.215f, 20.451f, 17.314f, 19.716f)
                lineTo(18.777f, 9.0f)
                horizontalLineTo(19.429f)
                curveTo(19.744f, 9.0f, 20.0f, 8.731f, 20.0f, 8.4f)
                verticalLineTo(6.6f)
                curveTo(20.0f, 6.269f, 19.744f, 6.0f, 19.429f, 6.0f)
                close()
                // The left slot is drawn bottom, left side, top, right side, which is the reverse
                // of the outer outline.
                moveTo(10.034f, 18.042f)
                horizontalLineTo(9.966f)
                curveTo(9.512f, 18.073f, 9.119f, 17.714f, 9.086f, 17.238f)
                lineTo(8.72f, 11.778f)
                curveTo(8.69f, 11.302f, 9.032f, 10.889f, 9.486f, 10.854f)
                horizontalLineTo(9.554f)
                curveTo(10.008f, 10.823f, 10.401f, 11.182f, 10.434f, 11.658f)
                lineTo(10.8f, 17.118f)
                curveTo(10.83f, 17.594f, 10.488f, 18.007f, 10.034f, 18.042f)
                close()
                moveTo(14.909f, 17.244f)
                curveTo(14.875f, 17.72f, 14.482f, 18.079f, 14.029f, 18.048f)
                horizontalLineTo(13.96f)
                curveTo(13.507f, 18.013f, 13.165f, 17.6f, 13.194f, 17.124f)
                lineTo(13.56f, 11.664f)
                curveTo(13.593f, 11.188f, 13.987f, 10.829f, 14.44f, 10.86f)
                horizontalLineTo(14.509f)
                curveTo(14.962f, 10.895f, 15.304f, 11.308f, 15.274f, 11.784f)
                lineTo(14.909f, 17.244f)
                close()
                // This is the handle opening, a half-ellipse from x 10.857 to 13.143 under the
                // handle arc. It leaves a band 1.8 units thick, from y 3 to 4.8, at the top.
                moveTo(12.0f, 4.8f)
                curveTo(12.631f, 4.8f, 13.143f, 5.337f, 13.143f, 6.0f)
                horizontalLineTo(10.857f)
                curveTo(10.857f, 5.337f, 11.369f, 4.8f, 12.0f, 4.8f)
                close()
            }
        }.build()

        return clearCache!!
    }
