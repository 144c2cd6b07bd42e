/*
 * Lazily builds a 24 by 24 dp disc with an upright dot and stem cut out of it. It caches the
 * result in informationCircleIcon on the first read and returns that instance on every later read.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons

internal var informationCircleIcon: ImageVector? = null

/**
 * InformationCircle icon.
 */
public val Icons.Solid.informationCircle: ImageVector
    get() {
        informationCircleIcon?.let { return it }
        return ImageVector.Builder(name = "InformationCircle", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd filling is what turns the dot and stem contours into holes. Each lies
            // inside the disc, so points there are enclosed twice and left unpainted, whatever
            // direction the contours run.
            path(fill = SolidColor(Color(0xFF5D3EBC)), pathFillType = PathFillType.EvenOdd) {
                moveTo(20.0f, 12.0f)
                // The disc has radius 8 around (12, 12) and is drawn as four cubic quarters with
                // handles 4.418 long, 0.552 of the radius, the usual Bézier circle approximation.
                // The dot uses the same ratio at radius 1, with a handle of 0.552.
                curveTo(20.0f, 16.418f, 16.418f, 20.0f, 12.0f, 20.0f)
                curveTo(7.582f, 20.0f, 4.0f, 16.418f, 4.0f, 12.0f)
                curveTo(4.0f, 7.582f, 7.582f, 4.0f, 12.0f, 4.0f)
                curveTo(16.418f, 4.0f, 20.0f, 7.582f, 20.0f, 12.0f)
                close()
                moveTo(13.0f, 8.0f)
                curveTo(13.0f, 8.552f, 12.552f, 9.0f, 12.0f, 9.0f)
                curveTo(11.448f, 9.0f, 11.0f, 8.552f, 11.0f, 8.0f)
                curveTo(11.0f, 7.448f, 11.448f, 7.0f, 12.0f, 7.0f)
                curveTo(12.552f, 7.0f, 13.0f, 7.448f, 13.0f, 8.0f)
                close()
                moveTo(11.0f, 11.0f)
                curveTo(10.448f, 11.0f, 10.0f, 11.448f, 10.0f, 12.0f)
                curveTo(10.0f, 12.552f, 10.448f, 13.0f, 11.0f, 13.0f)
                verticalLineTo(16.0f)
                curveTo(11.0f, 16.552f, 11.448f, 17.0f, 12.0f, 17.0f)
                horizontalLineTo(13.0f)
                curveTo(13.552f, 17.0f, 14.0f, 16.552f, 14.0f, 16.0f)
                curveTo(14.0f, 15.448f, 13.552f, 15.0f, 13.0f, 15.0f)
                verticalLineTo(12.0f)
                curveTo(13.0f, 11.448f, 12.552f, 11.0f, 12.0f, 11.0f)
                horizontalLineTo(11.0f)
                close()
            }
        }.build().also {
            informationCircleIcon = it
        }
    }
