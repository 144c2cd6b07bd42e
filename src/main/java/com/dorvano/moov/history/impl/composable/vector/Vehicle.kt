/*
 * Builds an 18 by 16 dp car icon as an extension property on HistoryIcons, filled with a single
 * opaque color, and caches it in a file-level variable after the first read. It follows the same
 * lazy pattern as the document icon: return the cached vector if set, otherwise build one path
 * made of four subpaths, store the result and return it. The viewport matches the dp size, so path
 * units map one to one onto dp at the default size.
 */
package com.dorvano.moov.history.impl.composable.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Set on the first read of HistoryIcons.Vehicle and returned on every later read; nothing here
 * clears it.
 */
private var cachedVehicle: ImageVector? = null

internal val HistoryIcons.Vehicle: ImageVector
    get() {
        // The builder runs only while cachedVehicle is null, and its result is stored before the
        // getter returns it.
        return cachedVehicle ?: ImageVector.Builder(
            name = "Vehicle",
            defaultWidth = 18.dp,
            defaultHeight = 16.dp,
            viewportWidth = 18f,
            viewportHeight = 16f,
        ).apply {
            // The wheel circles and the window trapezoid wind opposite to the body outline, so
            // under the default nonzero fill rule they come out as holes in one shape.
            path(
                fill = SolidColor(Color(0xFF7849F7)),
            ) {
                // Body outline: a top edge from x 3.5 to 14.5, sides slanting down to y 7, then a
                // bottom edge at y 14 with two rounded feet, x 0 to 3 and 15 to 18, reaching y 16.
                moveTo(15.92f, 1.01f)
                curveTo(15.72f, 0.42f, 15.16f, 0f, 14.5f, 0f)
                horizontalLineTo(3.5f)
                curveTo(2.84f, 0f, 2.29f, 0.42f, 2.08f, 1.01f)
                lineTo(0f, 7f)
                verticalLineTo(15f)
                curveTo(0f, 15.55f, 0.45f, 16f, 1f, 16f)
                horizontalLineTo(2f)
                curveTo(2.55f, 16f, 3f, 15.55f, 3f, 15f)
                verticalLineTo(14f)
                horizontalLineTo(15f)
                verticalLineTo(15f)
                curveTo(15f, 15.55f, 15.45f, 16f, 16f, 16f)
                horizontalLineTo(17f)
                curveTo(17.55f, 16f, 18f, 15.55f, 18f, 15f)
                verticalLineTo(7f)
                lineTo(15.92f, 1.01f)
                close()
                // Left wheel: a circle of radius 1.5 centred at (3.5, 9.5), made of four quarter
                // curves.
                moveTo(3.5f, 11f)
                curveTo(2.67f, 11f, 2f, 10.33f, 2f, 9.5f)
                curveTo(2f, 8.67f, 2.67f, 8f, 3.5f, 8f)
                curveTo(4.33f, 8f, 5f, 8.67f, 5f, 9.5f)
                curveTo(5f, 10.33f, 4.33f, 11f, 3.5f, 11f)
                close()
                // Right wheel: the same circle mirrored to centre (14.5, 9.5).
                moveTo(14.5f, 11f)
                curveTo(13.67f, 11f, 13f, 10.33f, 13f, 9.5f)
                curveTo(13f, 8.67f, 13.67f, 8f, 14.5f, 8f)
                curveTo(15.33f, 8f, 16f, 8.67f, 16f, 9.5f)
                curveTo(16f, 10.33f, 15.33f, 11f, 14.5f, 11f)
                close()
                // Window: a trapezoid from y 6 up to y 1.5, wide at the bottom (x 2 to 16) and
                // narrower at the top (x 3.5 to 14.5).
                moveTo(2f, 6f)
                lineTo(3.5f, 1.5f)
                horizontalLineTo(14.5f)
                lineTo(16f, 6f)
                horizontalLineTo(2f)
                close()
            }
        }.build().also { cachedVehicle = it }
    }
