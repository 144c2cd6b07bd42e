/*
 * Builds a 20x20 plus icon on first read and caches it in a private file-level variable. A single
 * closed contour, traced clockwise from the top of the vertical bar, outlines both bars. Their
 * 1.667 thickness, 8.333 length and rounded ends match the minus icon's bar.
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

public val Icons.Solid.Plus: ImageVector
    get() {
        if (_plus != null) {
            return _plus!!
        }
        _plus = Builder(name = "Plus", defaultWidth = 20.0.dp, defaultHeight = 20.0.dp,
                viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
            path(fill = SolidColor(Color(0xFF5D3EBC)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                // The cross is drawn as one outline rather than two overlapping bars, so the
                // EvenOdd fill keeps the center solid. Two separate bar contours would both cover
                // the center, and EvenOdd would leave that square empty.
                moveTo(10.0f, 5.833f)
                curveTo(10.46f, 5.833f, 10.833f, 6.206f, 10.833f, 6.667f)
                // The four inner corners where the bars meet, such as (10.833, 9.167), are square;
                // only the four bar ends are rounded.
                verticalLineTo(9.167f)
                lineTo(13.333f, 9.167f)
                curveTo(13.794f, 9.167f, 14.167f, 9.54f, 14.167f, 10.0f)
                curveTo(14.167f, 10.46f, 13.794f, 10.833f, 13.333f, 10.833f)
                horizontalLineTo(10.833f)
                verticalLineTo(13.333f)
                curveTo(10.833f, 13.794f, 10.46f, 14.167f, 10.0f, 14.167f)
                curveTo(9.54f, 14.167f, 9.167f, 13.794f, 9.167f, 13.333f)
                verticalLineTo(10.833f)
                horizontalLineTo(6.667f)
                curveTo(6.206f, 10.833f, 5.833f, 10.46f, 5.833f, 10.0f)
                curveTo(5.833f, 9.54f, 6.206f, 9.167f, 6.667f, 9.167f)
                lineTo(9.167f, 9.167f)
                verticalLineTo(6.667f)
                curveTo(9.167f, 6.206f, 9.54f, 5.833f, 10.0f, 5.833f)
                close()
            }
        }
        .build()
        return _plus!!
    }

/**
 * Assigned only by the getter above, on its first call.
 */
private var _plus: ImageVector? = null
