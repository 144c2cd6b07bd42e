/*
 * Uses the same lazy build-and-cache pattern on a 24-unit viewport, with one path holding two
 * subpaths. The outer subpath is a closed round outline and the inner one is an X-shaped contour.
 * Even-odd fill paints only the area inside the outer subpath and outside the inner one, so the X
 * shows as a hole.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Icons.Solid.cancelRounded: ImageVector
    get() {
        if (_cancelRounded != null) {
            return _cancelRounded!!
        }

        // Viewport and default size are both 24, so one path unit equals 1 dp at the default size.
        val size = 24.0f

        _cancelRounded = ImageVector.Builder(
            name = "Cancel",
            defaultWidth = size.dp,
            defaultHeight = size.dp,
            viewportWidth = size,
            viewportHeight = size,
        ).apply {
            path(fill = SolidColor(Color(0xFF697488)), fillAlpha = 1f, pathFillType = PathFillType.EvenOdd) {
                moveTo(12.500f, 20.000f)
                // The four curves pass through (20.5, 12), (12.5, 4), (4.5, 12) and back to (12.5,
                // 20). This traces a round outline of radius 8 centered at (12.5, 12).
                curveTo(16.918f, 20.000f, 20.500f, 16.418f, 20.500f, 12.000f)
                curveTo(20.500f, 7.582f, 16.918f, 4.000f, 12.500f, 4.000f)
                curveTo(8.082f, 4.000f, 4.500f, 7.582f, 4.500f, 12.000f)
                curveTo(4.500f, 16.418f, 8.082f, 20.000f, 12.500f, 20.000f)
                close()
                moveTo(11.207f, 9.293f)
                curveTo(10.817f, 8.902f, 10.183f, 8.902f, 9.793f, 9.293f)
                curveTo(9.402f, 9.683f, 9.402f, 10.317f, 9.793f, 10.707f)
                lineTo(11.086f, 12.000f)
                lineTo(9.793f, 13.293f)
                curveTo(9.402f, 13.683f, 9.402f, 14.317f, 9.793f, 14.707f)
                curveTo(10.183f, 15.098f, 10.817f, 15.098f, 11.207f, 14.707f)
                lineTo(12.500f, 13.414f)
                lineTo(13.793f, 14.707f)
                curveTo(14.183f, 15.098f, 14.817f, 15.098f, 15.207f, 14.707f)
                curveTo(15.598f, 14.317f, 15.598f, 13.683f, 15.207f, 13.293f)
                lineTo(13.914f, 12.000f)
                lineTo(15.207f, 10.707f)
                curveTo(15.598f, 10.317f, 15.598f, 9.683f, 15.207f, 9.293f)
                curveTo(14.817f, 8.902f, 14.183f, 8.902f, 13.793f, 9.293f)
                lineTo(12.500f, 10.586f)
                lineTo(11.207f, 9.293f)
                close()
            }
        }.build()

        return _cancelRounded!!
    }

/**
 * Cache for cancelRounded, kept separate from the cancel cache so each icon is built on its own
 * first read.
 */
private var _cancelRounded: ImageVector? = null
