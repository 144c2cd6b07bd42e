/*
 * Lazily builds a 24 dp icon from one filled outline plus an inner loop and caches it in
 * searchIcon, so only the first read of SearchIcon runs the builder.
 */
package com.dorvano.atlas.ui.icon.navbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var searchIcon: ImageVector? = null

public val SearchIcon: ImageVector
    get() {
        if (searchIcon != null) {
            return searchIcon!!
        }
        searchIcon = Builder(
            name = "Search", defaultWidth =
            24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
            24.0f
        ).apply {
            path(
                fill = SolidColor(Color(4288782753)), pathFillType =
                    PathFillType.Companion.NonZero
            ) {
                // The inner loop goes left, top, right, bottom, which is clockwise on screen with
                // y pointing down, through (5.29, 11.057), (11.055, 5.348), (16.819, 11.057) and
                // (11.055, 16.765).
                moveTo(5.29f, 11.057f)
                curveTo(5.29f, 7.915f, 7.86f, 5.348f, 11.055f, 5.348f)
                curveTo(14.25f, 5.348f, 16.819f, 7.915f, 16.819f, 11.057f)
                curveTo(16.819f, 14.198f, 14.25f, 16.765f, 11.055f, 16.765f)
                curveTo(7.86f, 16.765f, 5.29f, 14.198f, 5.29f, 11.057f)
                close()
                // The outer loop starts at the top and goes left first, the opposite direction.
                // Under NonZero the area inside the inner loop therefore nets a winding of zero
                // and stays unfilled instead of being painted solid.
                moveTo(11.055f, 2.348f)
                curveTo(6.225f, 2.348f, 2.29f, 6.236f, 2.29f, 11.057f)
                curveTo(2.29f, 15.877f, 6.225f, 19.765f, 11.055f, 19.765f)
                curveTo(12.931f, 19.765f, 14.673f, 19.178f, 16.101f, 18.178f)
                curveTo(16.127f, 18.208f, 16.154f, 18.238f, 16.183f, 18.266f)
                // The straight stretch from (16.183, 18.266) to (19.152, 21.216), with the return
                // along (18.298, 16.138), forms the extension that ends in the rounded tip near
                // (21.274, 21.209).
                lineTo(19.152f, 21.216f)
                curveTo(19.74f, 21.8f, 20.69f, 21.797f, 21.274f, 21.209f)
                curveTo(21.858f, 20.622f, 21.854f, 19.672f, 21.267f, 19.088f)
                lineTo(18.298f, 16.138f)
                curveTo(18.274f, 16.114f, 18.249f, 16.091f, 18.223f, 16.069f)
                curveTo(19.228f, 14.653f, 19.819f, 12.925f, 19.819f, 11.057f)
                curveTo(19.819f, 6.236f, 15.884f, 2.348f, 11.055f, 2.348f)
                close()
            }
        }.build()
        return searchIcon!!
    }
