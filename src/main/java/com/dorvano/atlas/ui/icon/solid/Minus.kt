/*
 * Builds a 20x20 minus icon on first read and caches it in a private file-level variable, which
 * every later read returns. The icon is one filled path: a horizontal bar with rounded ends,
 * centered on (10, 10).
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons

public val Icons.Solid.Minus: ImageVector
    get() {
        if (_minus != null) {
            return _minus!!
        }
        _minus = Builder(name = "Minus", defaultWidth = 20.0.dp, defaultHeight = 20.0.dp,
                viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
            path(fill = SolidColor(Color(0xFF5D3EBC)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                // The bar spans x 5.833 to 14.167 (8.333 units) and y 9.167 to 10.833 (1.667
                // units). Each end curve places its handles 0.461 from the corner, which is 0.553
                // of the 0.833 radius, the standard cubic fit for a quarter circle.
                moveTo(5.833f, 10.0f)
                curveTo(5.833f, 9.54f, 6.206f, 9.167f, 6.667f, 9.167f)
                lineTo(13.333f, 9.167f)
                curveTo(13.794f, 9.167f, 14.167f, 9.54f, 14.167f, 10.0f)
                curveTo(14.167f, 10.46f, 13.794f, 10.833f, 13.333f, 10.833f)
                lineTo(6.667f, 10.833f)
                curveTo(6.206f, 10.833f, 5.833f, 10.46f, 5.833f, 10.0f)
                close()
            }
        }
        .build()
        return _minus!!
    }

/**
 * Stays null until the first read of the property above fills it.
 */
private var _minus: ImageVector? = null
