/*
 * Lazily builds a 24 dp icon from four closed subpaths filled with one color and caches it in
 * promotionIcon for every later read of PromotionIcon. The subpaths are stacked so they never
 * overlap, and the unfilled gaps between them keep them apart.
 */
package com.dorvano.atlas.ui.icon.navbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var promotionIcon: ImageVector? = null

public val PromotionIcon: ImageVector
    get() {
        if (promotionIcon != null) {
            return promotionIcon!!
        }
        promotionIcon = Builder(
            name = "Promotions", defaultWidth =
            24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
            24.0f
        ).apply {
            path(
                fill = SolidColor(Color(4288782753)), pathFillType =
                    PathFillType.Companion.NonZero
            ) {
                // Top subpath: two arcs rise from y 5.645 to y 3.058 and meet at (11.962, 4.389),
                // so the outline dips between two lobes above a thin base 0.228 units tall (5.873
                // - 5.645).
                moveTo(17.362f, 5.645f)
                verticalLineTo(5.873f)
                horizontalLineTo(6.563f)
                verticalLineTo(5.645f)
                curveTo(6.563f, 4.922f, 6.869f, 4.275f, 7.444f, 3.781f)
                curveTo(7.979f, 3.324f, 8.669f, 3.058f, 9.435f, 3.058f)
                curveTo(10.2f, 3.058f, 10.89f, 3.324f, 11.426f, 3.781f)
                curveTo(11.618f, 3.971f, 11.809f, 4.161f, 11.962f, 4.389f)
                curveTo(12.116f, 4.161f, 12.307f, 3.933f, 12.499f, 3.781f)
                curveTo(13.035f, 3.324f, 13.763f, 3.058f, 14.49f, 3.058f)
                curveTo(15.255f, 3.058f, 15.945f, 3.324f, 16.481f, 3.781f)
                curveTo(17.056f, 4.275f, 17.362f, 4.922f, 17.362f, 5.645f)
                close()
                // A full-width band from x 3 to 21 between y 7.32 and 10.935; the 1.447-unit space
                // above it (7.32 - 5.873) stays empty.
                moveTo(21.0f, 8.081f)
                verticalLineTo(10.935f)
                horizontalLineTo(3.0f)
                verticalLineTo(8.081f)
                curveTo(3.0f, 7.662f, 3.345f, 7.32f, 3.766f, 7.32f)
                horizontalLineTo(20.234f)
                curveTo(20.655f, 7.32f, 21.0f, 7.662f, 21.0f, 8.081f)
                close()
                // The lower-left block spans x 4.303 to 11.234 and the next one spans x 12.767 to
                // 19.737, leaving a 1.533-unit unfilled strip between them; both start at y
                // 12.418, 1.483 below the band.
                moveTo(4.303f, 12.418f)
                horizontalLineTo(11.234f)
                verticalLineTo(20.941f)
                lineTo(5.069f, 20.942f)
                curveTo(4.647f, 20.942f, 4.303f, 20.6f, 4.303f, 20.181f)
                verticalLineTo(12.418f)
                close()
                moveTo(12.767f, 20.941f)
                horizontalLineTo(18.971f)
                curveTo(19.392f, 20.941f, 19.737f, 20.599f, 19.737f, 20.18f)
                lineTo(19.736f, 12.418f)
                horizontalLineTo(12.767f)
                verticalLineTo(20.941f)
                close()
            }
        }.build()
        return promotionIcon!!
    }
