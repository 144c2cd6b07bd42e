/*
 * Builds the letter vector on first read and caches it in a private file-level variable for later
 * reads. One path holds two contours: the letter's outer outline and the counter inside its bowl.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons

// A white "R" glyph in an 8x9 box.
public val Icons.Solid.RestaurantLetter: ImageVector
    get() {
        if (_restaurantLetter != null) {
            return _restaurantLetter!!
        }
        _restaurantLetter = Builder(name = "RestaurantLetter", defaultWidth = 8.0.dp,
                defaultHeight = 9.0.dp, viewportWidth = 8.0f, viewportHeight = 9.0f).apply {
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The outer contour runs clockwise. It goes across the top from x 0.8887, around
                // the bowl to x 7.1235, down the leg to the foot at (7.3331, 8.0564), back through
                // the notch at (4.42, 5.4027), and up the stem, which is 2.4081 - 0.8887 = 1.5194
                // wide.
                moveTo(0.8887f, 0.9453f)
                horizontalLineTo(4.7029f)
                curveTo(5.5063f, 0.9453f, 6.1106f, 1.1423f, 6.5158f, 1.5362f)
                curveTo(6.9209f, 1.9232f, 7.1235f, 2.4691f, 7.1235f, 3.174f)
                curveTo(7.1235f, 4.1691f, 6.7044f, 4.8326f, 5.8661f, 5.1643f)
                lineTo(7.3331f, 8.0564f)
                horizontalLineTo(5.688f)
                lineTo(4.42f, 5.4027f)
                horizontalLineTo(2.4081f)
                verticalLineTo(8.0564f)
                horizontalLineTo(0.8887f)
                verticalLineTo(0.9453f)
                close()
                // The counter is traced the other way, up its right side and back along its left
                // side at x 2.4081. Under the default nonzero fill its winding cancels the outer
                // contour's, so the bowl stays empty; tracing it the same way would give a winding
                // of 2 and fill the bowl.
                moveTo(4.5667f, 4.1484f)
                curveTo(4.8951f, 4.1484f, 5.1466f, 4.062f, 5.3212f, 3.8893f)
                curveTo(5.4958f, 3.7165f, 5.5832f, 3.4781f, 5.5832f, 3.174f)
                curveTo(5.5832f, 2.8699f, 5.4958f, 2.635f, 5.3212f, 2.4691f)
                curveTo(5.1466f, 2.3033f, 4.8951f, 2.2203f, 4.5667f, 2.2203f)
                horizontalLineTo(2.4081f)
                verticalLineTo(4.1484f)
                horizontalLineTo(4.5667f)
                close()
            }
        }
        .build()
        return _restaurantLetter!!
    }
/**
 * Stays null until the first read of the property above builds and stores the vector.
 */
private var _restaurantLetter: ImageVector? = null
