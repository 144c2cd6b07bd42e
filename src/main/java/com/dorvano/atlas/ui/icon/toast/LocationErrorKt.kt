/*
 * Builds a map-pin icon with a round badge holding a cross at its upper right, as a 35 by 40
 * ImageVector. The @Composable getter fills a file-private cache from AtlasTheme colors on its
 * first call and returns it unchanged afterwards. The pin is one even-odd path. The badge is an
 * outer disc, a smaller disc in the badge background color and two crossing bars, painted in that
 * order so each later path covers the earlier ones.
 */
package com.dorvano.atlas.ui.icon.toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons

public val Icons.Toast.LocationError: ImageVector
    @Composable
    get() {
        if (locationErrorIcon != null) {
            return locationErrorIcon!!
        }
        // The viewport is narrower (35 units) than it is tall, but it still equals the default dp
        // size, so one unit is one dp.
        locationErrorIcon = ImageVector.Builder(name = "LocationError", defaultWidth = 35.0.dp, defaultHeight =
                40.0.dp, viewportWidth = 35.0f, viewportHeight = 40.0f).apply {
            // With EvenOdd, the second subpath, a circle near (17.48, 16.8), becomes a hole
            // whatever its direction, since points inside both shapes are crossed twice. Under the
            // default nonzero rule, the hole would depend on the circle winding against the
            // outline. The outline's tip is the curve through (16.146, 37.154) and (18.827,
            // 37.154).
            path(fill = SolidColor(AtlasTheme.colors.toastIcon), pathFillType = PathFillType.EvenOdd) {
                moveTo(20.003f, 35.318f)
                curveTo(23.308f, 30.14f, 28.743f, 21.069f, 28.743f, 16.735f)
                curveTo(28.743f, 10.528f, 23.712f, 5.46f, 17.468f, 5.46f)
                curveTo(11.262f, 5.46f, 6.23f, 10.528f, 6.23f, 16.735f)
                curveTo(6.23f, 21.069f, 11.666f, 30.177f, 14.971f, 35.318f)
                curveTo(16.146f, 37.154f, 18.827f, 37.154f, 20.003f, 35.318f)
                close()
                moveTo(21.843f, 12.348f)
                curveTo(24.309f, 14.757f, 24.354f, 18.71f, 21.944f, 21.176f)
                curveTo(19.534f, 23.642f, 15.582f, 23.688f, 13.116f, 21.278f)
                curveTo(10.649f, 18.868f, 10.604f, 14.915f, 13.014f, 12.449f)
                curveTo(15.424f, 9.983f, 19.376f, 9.938f, 21.843f, 12.348f)
                close()
            }
            // Fetched once for the three badge paths drawn in this color.
            val badgeContent = AtlasTheme.colors.badgeContent
            // Outer badge disc, centred at (27.568, 9.721) with radius 34.289 - 27.568 = 6.721; it
            // overlaps the pin's upper right and covers it.
            path(fill = SolidColor(badgeContent)) {
                moveTo(27.568f, 16.441f)
                curveTo(31.28f, 16.441f, 34.289f, 13.432f, 34.289f, 9.721f)
                curveTo(34.289f, 6.009f, 31.28f, 3.0f, 27.568f, 3.0f)
                curveTo(23.857f, 3.0f, 20.848f, 6.009f, 20.848f, 9.721f)
                curveTo(20.848f, 13.432f, 23.857f, 16.441f, 27.568f, 16.441f)
                close()
            }
            // An inner disc with radius 32.784 - 27.569 = 5.215, in the background color, leaves a
            // badgeContent ring about 1.5 units wide.
            path(fill = SolidColor(AtlasTheme.colors.badgeBackground)) {
                moveTo(27.569f, 14.936f)
                curveTo(30.449f, 14.936f, 32.784f, 12.601f, 32.784f, 9.721f)
                curveTo(32.784f, 6.841f, 30.449f, 4.506f, 27.569f, 4.506f)
                curveTo(24.688f, 4.506f, 22.354f, 6.841f, 22.354f, 9.721f)
                curveTo(22.354f, 12.601f, 24.688f, 14.936f, 27.569f, 14.936f)
                close()
            }
            // Two crossing bars, drawn last so they sit on top of the inner disc, form an X near
            // the badge centre.
            path(fill = SolidColor(badgeContent)) {
                moveTo(24.924f, 11.079f)
                lineTo(28.891f, 7.113f)
                curveTo(29.038f, 6.966f, 29.258f, 6.966f, 29.405f, 7.113f)
                lineTo(30.176f, 7.884f)
                curveTo(30.323f, 8.031f, 30.323f, 8.252f, 30.176f, 8.398f)
                lineTo(26.246f, 12.365f)
                curveTo(26.1f, 12.512f, 25.879f, 12.512f, 25.732f, 12.365f)
                lineTo(24.961f, 11.594f)
                curveTo(24.814f, 11.447f, 24.814f, 11.226f, 24.924f, 11.079f)
                close()
            }
            path(fill = SolidColor(badgeContent)) {
                moveTo(26.245f, 7.113f)
                lineTo(30.211f, 11.079f)
                curveTo(30.358f, 11.226f, 30.358f, 11.447f, 30.211f, 11.594f)
                lineTo(29.44f, 12.365f)
                curveTo(29.293f, 12.512f, 29.073f, 12.512f, 28.926f, 12.365f)
                lineTo(24.923f, 8.398f)
                curveTo(24.776f, 8.252f, 24.776f, 8.031f, 24.923f, 7.884f)
                lineTo(25.694f, 7.113f)
                curveTo(25.841f, 6.966f, 26.098f, 6.966f, 26.245f, 7.113f)
                close()
            }
        }
        .build()
        // The !! is required because the top-level var cannot be smart-cast, even though it was
        // just assigned.
        return locationErrorIcon!!
    }

/**
 * Cache for the getter above; it is null only before the first call.
 */
private var locationErrorIcon: ImageVector? = null
