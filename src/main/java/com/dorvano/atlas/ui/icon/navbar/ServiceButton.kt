/*
 * Lazily builds a 21 dp icon from six separate closed subpaths and caches it in serviceButtonIcon;
 * it has its own fill color and a 21-unit viewport, unlike the 24-unit icons beside it. The
 * subpaths sit in three rows, each with one wide rounded bar and one small rounded shape. The bar
 * is on the left in the top and bottom rows and on the right in the middle row.
 */
package com.dorvano.atlas.ui.icon.navbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var serviceButtonIcon: ImageVector? = null

public val ServiceButtonIcon: ImageVector
    get() {
        if (serviceButtonIcon != null) {
            return serviceButtonIcon!!
        }
        // Coordinates reach at most x 20.202 and y 20.038, so everything fits inside the 21-unit
        // viewport with under one unit of margin on the right and bottom.
        serviceButtonIcon = Builder(
            name = "ServiceButton", defaultWidth =
            21.0.dp, defaultHeight = 21.0.dp, viewportWidth = 21.0f, viewportHeight =
            21.0f
        ).apply {
            path(
                fill = SolidColor(Color(4294955277)), pathFillType =
                    PathFillType.Companion.NonZero
            ) {
                // Bar: the two curves at each end reach half of its 5.273 height, 2.637, so both
                // ends come out fully round; the straight edges run from x 2.637 to 10.122.
                moveTo(2.637f, 0.0f)
                curveTo(1.18f, 0.0f, 0.0f, 1.18f, 0.0f, 2.637f)
                curveTo(0.0f, 4.093f, 1.18f, 5.273f, 2.637f, 5.273f)
                horizontalLineTo(10.122f)
                curveTo(11.578f, 5.273f, 12.758f, 4.093f, 12.758f, 2.637f)
                curveTo(12.758f, 1.18f, 11.578f, 0.0f, 10.122f, 0.0f)
                horizontalLineTo(2.637f)
                close()
                // The small shape spans 0 to 5.316 across and 7.383 to 12.656 down; the rows are
                // 2.11 units apart (7.383 - 5.273).
                moveTo(2.658f, 7.383f)
                curveTo(1.202f, 7.383f, 0.0f, 8.564f, 0.0f, 10.02f)
                curveTo(0.0f, 11.476f, 1.202f, 12.656f, 2.658f, 12.656f)
                curveTo(4.114f, 12.656f, 5.316f, 11.476f, 5.316f, 10.02f)
                curveTo(5.316f, 8.564f, 4.114f, 7.383f, 2.658f, 7.383f)
                close()
                moveTo(12.759f, 17.401f)
                curveTo(12.759f, 15.945f, 11.579f, 14.765f, 10.123f, 14.765f)
                horizontalLineTo(2.638f)
                curveTo(1.182f, 14.765f, 0.001f, 15.945f, 0.001f, 17.401f)
                curveTo(0.001f, 18.857f, 1.182f, 20.038f, 2.638f, 20.038f)
                horizontalLineTo(10.123f)
                curveTo(11.579f, 20.038f, 12.759f, 18.857f, 12.759f, 17.401f)
                close()
                moveTo(17.545f, 0.0f)
                curveTo(16.088f, 0.0f, 14.887f, 1.18f, 14.887f, 2.637f)
                curveTo(14.887f, 4.093f, 16.088f, 5.273f, 17.545f, 5.273f)
                curveTo(19.001f, 5.273f, 20.202f, 4.093f, 20.202f, 2.637f)
                curveTo(20.202f, 1.18f, 19.001f, 0.0f, 17.545f, 0.0f)
                close()
                // The middle-row bar runs from x 7.441 to 20.199, so it sits 2.125 units right of
                // the small shape's edge at 5.316.
                moveTo(7.441f, 10.02f)
                curveTo(7.441f, 8.564f, 8.622f, 7.383f, 10.078f, 7.383f)
                horizontalLineTo(17.563f)
                curveTo(19.019f, 7.383f, 20.199f, 8.564f, 20.199f, 10.02f)
                curveTo(20.199f, 11.476f, 19.019f, 12.656f, 17.563f, 12.656f)
                horizontalLineTo(10.078f)
                curveTo(8.622f, 12.656f, 7.441f, 11.476f, 7.441f, 10.02f)
                close()
                moveTo(17.545f, 14.765f)
                curveTo(16.088f, 14.765f, 14.887f, 15.945f, 14.887f, 17.401f)
                curveTo(14.887f, 18.857f, 16.088f, 20.038f, 17.545f, 20.038f)
                curveTo(19.001f, 20.038f, 20.202f, 18.857f, 20.202f, 17.401f)
                curveTo(20.202f, 15.945f, 19.001f, 14.765f, 17.545f, 14.765f)
                close()
            }
        }.build()
        return serviceButtonIcon!!
    }
