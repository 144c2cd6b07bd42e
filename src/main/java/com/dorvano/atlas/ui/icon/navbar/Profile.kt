/*
 * Lazily builds a 24 dp icon from two separate filled subpaths and keeps it in profileIcon, so
 * later reads of ProfileIcon return the cached instance.
 */
package com.dorvano.atlas.ui.icon.navbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var profileIcon: ImageVector? = null

public val ProfileIcon: ImageVector
    get() {
        if (profileIcon != null) {
            return profileIcon!!
        }
        profileIcon = Builder(
            name = "Profile", defaultWidth =
            24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
            24.0f
        ).apply {
            path(
                fill = SolidColor(Color(4288782753)),
                pathFillType = PathFillType.Companion.NonZero
            ) {
                // Four cubic curves pass through (12, 12.474), (16.768, 7.737), (12, 3) and
                // (7.232, 7.737), closing a loop about 9.5 units wide centred on x 12.
                moveTo(12.0f, 12.474f)
                curveTo(14.633f, 12.474f, 16.768f, 10.353f, 16.768f, 7.737f)
                curveTo(16.768f, 5.121f, 14.633f, 3.0f, 12.0f, 3.0f)
                curveTo(9.367f, 3.0f, 7.232f, 5.121f, 7.232f, 7.737f)
                curveTo(7.232f, 10.353f, 9.367f, 12.474f, 12.0f, 12.474f)
                close()
                // The second subpath starts at y 21 and rises only to y 13.421, below the first
                // loop's lowest point at 12.474, so the two never overlap and the fill type
                // changes nothing between them.
                moveTo(3.742f, 21.0f)
                curveTo(2.975f, 21.0f, 2.357f, 20.377f, 2.481f, 19.685f)
                horizontalLineTo(2.481f)
                curveTo(3.197f, 15.694f, 7.178f, 13.421f, 11.999f, 13.421f)
                curveTo(16.82f, 13.421f, 20.801f, 15.695f, 21.519f, 19.685f)
                curveTo(21.642f, 20.376f, 21.049f, 21.0f, 20.257f, 21.0f)
                horizontalLineTo(3.742f)
                close()
            }
        }
            .build()
        return profileIcon!!
    }
