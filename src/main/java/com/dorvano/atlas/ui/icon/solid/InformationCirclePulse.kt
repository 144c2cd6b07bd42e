/*
 * Lazily builds a 73 by 73 dp image from two paths painted in order: a pale background disc, then
 * a disc with an upright dot and stem cut out. The cutouts therefore show the background beneath.
 * The result is cached in informationCirclePulseIcon on the first read and returned on every later
 * read.
 */
package com.dorvano.atlas.ui.icon.solid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.icon.Icons

internal var informationCirclePulseIcon: ImageVector? = null

/**
 * InformationCirclePulse icon.
 */
public val Icons.Solid.informationCirclePulse: ImageVector
    get() {
        informationCirclePulseIcon?.let { return it }
        return ImageVector.Builder(name = "InformationCirclePulse", defaultWidth = 73.0.dp, defaultHeight = 73.0.dp, viewportWidth = 73.0f, viewportHeight = 73.0f).apply {
            // Four quarter arcs of radius 36 around (36.5, 36.5) close a full circle spanning 0.5
            // to 72.5, half a unit inside each viewport edge. The lineTo calls to the current
            // point add only zero-length segments.
            path(fill = SolidColor(Color(0xFFF2F0FA))) {
                moveTo(36.5f, 0.5f)
                lineTo(36.5f, 0.5f)
                arcTo(36.0f, 36.0f, 0.0f, false, true, 72.5f, 36.5f)
                lineTo(72.5f, 36.5f)
                arcTo(36.0f, 36.0f, 0.0f, false, true, 36.5f, 72.5f)
                lineTo(36.5f, 72.5f)
                arcTo(36.0f, 36.0f, 0.0f, false, true, 0.5f, 36.5f)
                lineTo(0.5f, 36.5f)
                arcTo(36.0f, 36.0f, 0.0f, false, true, 36.5f, 0.5f)
                close()
            }
            path(fill = SolidColor(Color(0xFF5D3EBC)), pathFillType = PathFillType.EvenOdd) {
                // The foreground geometry is InformationCircle's scaled by 3 about the centre.
                // Radius 8 becomes 24, and the dot centre (12, 8) maps to (36.5 + 3 × 0, 36.5 + 3
                // × (8 - 12)) = (36.5, 24.5).
                moveTo(60.5f, 36.5f)
                curveTo(60.5f, 49.755f, 49.755f, 60.5f, 36.5f, 60.5f)
                curveTo(23.245f, 60.5f, 12.5f, 49.755f, 12.5f, 36.5f)
                curveTo(12.5f, 23.245f, 23.245f, 12.5f, 36.5f, 12.5f)
                curveTo(49.755f, 12.5f, 60.5f, 23.245f, 60.5f, 36.5f)
                close()
                moveTo(39.5f, 24.5f)
                curveTo(39.5f, 26.157f, 38.157f, 27.5f, 36.5f, 27.5f)
                curveTo(34.843f, 27.5f, 33.5f, 26.157f, 33.5f, 24.5f)
                curveTo(33.5f, 22.843f, 34.843f, 21.5f, 36.5f, 21.5f)
                curveTo(38.157f, 21.5f, 39.5f, 22.843f, 39.5f, 24.5f)
                close()
                moveTo(33.5f, 33.5f)
                curveTo(31.843f, 33.5f, 30.5f, 34.843f, 30.5f, 36.5f)
                curveTo(30.5f, 38.157f, 31.843f, 39.5f, 33.5f, 39.5f)
                verticalLineTo(48.5f)
                curveTo(33.5f, 50.157f, 34.843f, 51.5f, 36.5f, 51.5f)
                horizontalLineTo(39.5f)
                curveTo(41.157f, 51.5f, 42.5f, 50.157f, 42.5f, 48.5f)
                curveTo(42.5f, 46.843f, 41.157f, 45.5f, 39.5f, 45.5f)
                verticalLineTo(36.5f)
                curveTo(39.5f, 34.843f, 38.157f, 33.5f, 36.5f, 33.5f)
                horizontalLineTo(33.5f)
                close()
            }
        }.build().also {
            informationCirclePulseIcon = it
        }
    }
