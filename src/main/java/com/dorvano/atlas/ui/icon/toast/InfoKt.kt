/*
 * Builds a 40 by 40 ImageVector of a ring containing a round dot above a rounded vertical bar, all
 * in the theme's toastIcon color. The @Composable getter builds it on the first call and caches it
 * in a file-private variable. Every later call returns that cached vector without reading the
 * theme again.
 */
package com.dorvano.atlas.ui.icon.toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons

public val Icons.Toast.Info: ImageVector
    @Composable
    get() {
        if (infoIcon != null) {
            return infoIcon!!
        }
        infoIcon = ImageVector.Builder(name = "Info", defaultWidth = 40.0.dp, defaultHeight = 40.0.dp,
                viewportWidth = 40.0f, viewportHeight = 40.0f).apply {
            // Read once and shared by all three paths, so they always match; this value stays
            // fixed in the cached vector.
            val toastIcon = AtlasTheme.colors.toastIcon
            // Ring 2.909 units thick. The outer circle (radius 16 about 20,20) goes bottom, left,
            // top, right, which is clockwise on screen. The inner circle (radius 13.091) goes top,
            // left, bottom, right, which is counterclockwise. With opposite windings, the nonzero
            // fill leaves the middle empty.
            path(fill = SolidColor(toastIcon)) {
                moveTo(20.0f, 36.0f)
                curveTo(11.178f, 36.0f, 4.0f, 28.822f, 4.0f, 20.0f)
                curveTo(4.0f, 11.177f, 11.178f, 4.0f, 20.0f, 4.0f)
                curveTo(28.822f, 4.0f, 36.0f, 11.177f, 36.0f, 20.0f)
                curveTo(36.0f, 28.822f, 28.822f, 36.0f, 20.0f, 36.0f)
                close()
                moveTo(20.0f, 6.909f)
                curveTo(12.782f, 6.909f, 6.909f, 12.782f, 6.909f, 20.0f)
                curveTo(6.909f, 27.218f, 12.782f, 33.091f, 20.0f, 33.091f)
                curveTo(27.218f, 33.091f, 33.091f, 27.218f, 33.091f, 20.0f)
                curveTo(33.091f, 12.782f, 27.218f, 6.909f, 20.0f, 6.909f)
                close()
            }
            path(fill = SolidColor(toastIcon)) {
                moveTo(20.0f, 14.667f)
                curveTo(18.93f, 14.667f, 18.06f, 13.796f, 18.06f, 12.726f)
                curveTo(18.06f, 11.657f, 18.93f, 10.788f, 20.0f, 10.788f)
                curveTo(21.069f, 10.788f, 21.939f, 11.657f, 21.939f, 12.726f)
                curveTo(21.939f, 13.796f, 21.069f, 14.667f, 20.0f, 14.667f)
                close()
            }
            // The bar is 2.909 wide, the same as the ring's thickness, and runs from y 17.576 to
            // 29.212, below the dot of radius about 1.94.
            path(fill = SolidColor(toastIcon)) {
                moveTo(20.0f, 29.212f)
                curveTo(19.196f, 29.212f, 18.545f, 28.561f, 18.545f, 27.757f)
                verticalLineTo(19.03f)
                curveTo(18.545f, 18.227f, 19.196f, 17.576f, 20.0f, 17.576f)
                curveTo(20.803f, 17.576f, 21.454f, 18.227f, 21.454f, 19.03f)
                verticalLineTo(27.757f)
                curveTo(21.454f, 28.561f, 20.803f, 29.212f, 20.0f, 29.212f)
                close()
            }
        }
        .build()
        // The !! is needed because a mutable top-level var cannot be smart-cast after assignment.
        return infoIcon!!
    }

private var infoIcon: ImageVector? = null
