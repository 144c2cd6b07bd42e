/*
 * Builds a 16 by 16 dp vector icon on first read of the property and keeps it in a file-level
 * variable, so later reads return the same ImageVector. A single path draws an outline plus two
 * inner shapes, which the even-odd fill leaves as holes.
 */
package com.dorvano.moov.history.impl.composable.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName")
private var _warningShieldVector: ImageVector? = null

val HistoryIcons.WarningShield: ImageVector
    get() {
        // Early return once the cache is set; the build below runs only while it is null.
        _warningShieldVector?.let { return it }

        // Viewport equals the default size, so one path unit is one dp.
        return ImageVector.Builder(
            name = "WarningShield",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF5D3EBC)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outline symmetric about x = 8, from the top point (8, 0) out to x = 0.5 and 15.5
                // and down to (8, 15.349).
                moveTo(8.0f, 0.0f)
                curveTo(6.046f, 1.749f, 3.476f, 2.825f, 0.656f, 2.864f)
                curveTo(0.553f, 3.474f, 0.5f, 4.1f, 0.5f, 4.74f)
                curveTo(0.5f, 9.638f, 3.631f, 13.805f, 8.0f, 15.349f)
                curveTo(12.37f, 13.805f, 15.5f, 9.638f, 15.5f, 4.74f)
                curveTo(15.5f, 4.1f, 15.447f, 3.474f, 15.344f, 2.864f)
                curveTo(12.524f, 2.825f, 9.954f, 1.749f, 8.0f, 0.0f)
                close()
                // Round dot centred at (8, 11.302), radius about 0.938; inside the outline, so
                // even-odd leaves it unfilled.
                moveTo(8.938f, 11.302f)
                curveTo(8.938f, 11.820f, 8.518f, 12.240f, 8.0f, 12.240f)
                curveTo(7.482f, 12.240f, 7.063f, 11.820f, 7.063f, 11.302f)
                curveTo(7.063f, 10.784f, 7.482f, 10.365f, 8.0f, 10.365f)
                curveTo(8.518f, 10.365f, 8.938f, 10.784f, 8.938f, 11.302f)
                close()
                // Round-ended bar spanning y = 3.802 to 8.49, also left unfilled.
                moveTo(8.938f, 4.740f)
                curveTo(8.938f, 4.222f, 8.518f, 3.802f, 8.0f, 3.802f)
                curveTo(7.482f, 3.802f, 7.063f, 4.222f, 7.063f, 4.740f)
                verticalLineTo(7.552f)
                curveTo(7.063f, 8.070f, 7.482f, 8.49f, 8.0f, 8.490f)
                curveTo(8.518f, 8.490f, 8.938f, 8.070f, 8.938f, 7.552f)
                verticalLineTo(4.740f)
                close()
            }
        }.build().also {
            // Fills the cache so the next read takes the early return.
            _warningShieldVector = it
        }
    }
