/*
 * Lazily builds a stroked right-pointing chevron as a Compose ImageVector and returns it through
 * an extension property on Icons.Solid; every read after the first gets the instance held in the
 * private variable below.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Cached image vector to prevent recreation
private var _arrowRight: ImageVector? = null

val Icons.Solid.ArrowRight: ImageVector
    get() {
        if (_arrowRight != null) return _arrowRight!!
        // The viewport and the default size are both 8x13, so one viewport unit is one dp.
        _arrowRight = ImageVector.Builder(
            name = "ArrowRightPurple",
            defaultWidth = 8.dp,
            defaultHeight = 13.dp,
            viewportWidth = 8f,
            viewportHeight = 13f
        ).apply {
            path(
                stroke = SolidColor(Color(0xFF5D3EBC)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The relative moves trace (1.5, 1.5) to the tip at (6.5, 6.5) and back to (1.5,
                // 11.5). The 1.5 margin leaves room for the 1-unit overhang of the 2-wide,
                // round-capped stroke, which reaches 7.5 and 12.5 against the 8x13 viewport.
                moveTo(1.5f, 1.5f)
                lineToRelative(5f, 5f)
                lineToRelative(-5f, 5f)
            }
        }.build()

        return _arrowRight!!
    }
