/*
 * Defines the Edit icon as a lazily built vector. The first read of CheckoutIcons.Edit builds a
 * 19×19 dp ImageVector with one opaque black filled path and stores it in a file-private variable.
 * Every later read returns that same instance.
 */
package com.dorvano.moov.checkout.impl.composable.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null only until Edit is first read; after that it is shared by all reads.
 */
private var editIcon: ImageVector? = null

public val CheckoutIcons.Edit: ImageVector
    get() {
        if (editIcon != null) {
            return editIcon!!
        }
        editIcon = ImageVector.Builder(
            name = "Edit",
            defaultWidth = 19.dp,
            defaultHeight = 19.dp,
            viewportWidth = 19f,
            viewportHeight = 19f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // First shape: a quadrilateral that starts at (0.5, 15.25), drops to y 19, runs
                // right to x 4.25, climbs the slope -1 diagonal to (15.31, 7.94), then returns via
                // (11.56, 4.19).
                moveTo(0.5f, 15.2498f)
                verticalLineTo(18.9998f)
                horizontalLineTo(4.25f)
                lineTo(15.31f, 7.9398f)
                lineTo(11.56f, 4.1898f)
                lineTo(0.5f, 15.2498f)
                close()
                // Second shape: a separate quadrilateral near the top-right corner, whose two long
                // edges are parallel to the first shape's diagonals.
                moveTo(18.91f, 4.3398f)
                lineTo(15.16f, 0.5898f)
                lineTo(12.63f, 3.1298f)
                lineTo(16.38f, 6.8798f)
                lineTo(18.91f, 4.3398f)
                close()
            }
        }.build()
        return editIcon!!
    }
