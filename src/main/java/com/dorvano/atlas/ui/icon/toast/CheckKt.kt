/*
 * Builds a 41 by 40 dp check mark from two overlapping arms in the toast primary color. On the
 * first composable read it caches the vector in the file-private _check field, and every later
 * read returns that instance with the colors of that first read.
 */
@file:JvmName("CheckKt")

package com.dorvano.atlas.ui.icon.toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons

public val Icons.Toast.Check: ImageVector
    @Composable get() {
        if (_check != null) {
            return _check!!
        }
        // The viewport equals the default size, so coordinates are in dp.
        _check = Builder(name = "Check", defaultWidth = 41.dp, defaultHeight = 40.dp,
                viewportWidth = 41.0f, viewportHeight = 40.0f).apply {
            val iconColor = AtlasTheme.colors.toastIconPrimary()
            // This is the check's short arm, a band tilted 45 degrees that runs from near (3, 21)
            // down to the bottom tip at about y 34.5, with curves rounding each corner.
            path(fill = SolidColor(iconColor), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(14.275f, 33.945f)
                lineTo(3.119f, 22.789f)
                curveTo(2.348f, 22.019f, 2.348f, 20.771f, 3.119f, 20.0f)
                lineTo(7.302f, 15.817f)
                curveTo(8.073f, 15.046f, 9.321f, 15.046f, 10.092f, 15.817f)
                lineTo(21.247f, 26.973f)
                curveTo(22.018f, 27.743f, 22.018f, 28.991f, 21.247f, 29.762f)
                lineTo(17.064f, 33.945f)
                curveTo(16.293f, 34.716f, 15.046f, 34.716f, 14.275f, 33.945f)
                close()
            }
            // This is the long arm, running from the same bottom tip up to about (38.8, 11.2). It
            // starts at (10.092, 26.972), inside the short arm, so the two join without a gap.
            // With one shared color, the overlap is simply painted twice.
            path(fill = SolidColor(iconColor), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(10.092f, 26.972f)
                lineTo(31.486f, 5.578f)
                curveTo(32.257f, 4.807f, 33.505f, 4.807f, 34.275f, 5.578f)
                lineTo(38.459f, 9.761f)
                curveTo(39.229f, 10.532f, 39.229f, 11.78f, 38.459f, 12.55f)
                lineTo(17.064f, 33.945f)
                curveTo(16.294f, 34.716f, 15.046f, 34.716f, 14.275f, 33.945f)
                lineTo(10.092f, 29.761f)
                curveTo(9.321f, 28.991f, 9.321f, 27.743f, 10.092f, 26.972f)
                close()
            }
        }
        .build()
        // The field is non-null because _check was assigned just above.
        return _check!!
    }

/**
 * This cache is private to this file and written only by the getter above.
 */
private var _check: ImageVector? = null
