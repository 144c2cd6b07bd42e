/*
 * Builds a stroked downward chevron as a Compose ImageVector the first time Icons.Solid.ArrowDown
 * is read, stores it in the private variable below, and returns that same instance on every later
 * read.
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

private var _arrowDown: ImageVector? = null

val Icons.Solid.ArrowDown: ImageVector
    get() {
        if (_arrowDown != null) {
            // Kotlin cannot smart-cast a mutable top-level var after a null check, so !! is used
            // to unwrap it here and on the final return.
            return _arrowDown!!
        }
        // The 16x10 viewport is drawn at 12x7.5 dp, a scale of 0.75 on both axes, so the shape
        // keeps its proportions.
        _arrowDown = ImageVector.Builder(
            name = "ArrowDown",
            defaultWidth = 12.dp,
            defaultHeight = 7.5.dp,
            viewportWidth = 16f,
            viewportHeight = 10f
        ).apply {
            path(
                stroke = SolidColor(Color(0xFF5D3EBC)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The stroke-only line runs from (14.24, 1.64) down to the tip at (8, 8.36) and
                // back up to (1.76, 1.64); the width-2 round caps reach 1 unit past each point and
                // stay inside the viewport.
                moveTo(14.2401f, 1.6401f)
                lineTo(8.0001f, 8.36f)
                lineTo(1.7601f, 1.64f)
            }
        }.build()
        return _arrowDown!!
    }
