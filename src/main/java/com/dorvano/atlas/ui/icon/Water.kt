/*
 * Exposes a water icon on Icons.Solid as four filled paths in one color with no stroke, cached in
 * the private water field after the first read. From bottom to top they are a rounded base slab, a
 * rounded middle block, a wide shape with a peaked top, and a narrow bar rising above the peak.
 * All four share one color, so their overlap and drawing order do not change the result.
 */
package com.dorvano.atlas.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var water: ImageVector? = null

val Icons.Solid.Water: ImageVector
    get() {
        val builtWater = water ?: ImageVector.Builder(
            name = "Water",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF017340)),
                stroke = null
            ) {
                // The base slab spans x 7 to 18 and y 18.115 to about 21.85; its top corners curve
                // with radius 0.8 and its bottom corners with 1.6.
                moveTo(7f, 18.915f)
                curveTo(7f, 18.473f, 7.358f, 18.115f, 7.8f, 18.115f)
                horizontalLineTo(17.2f)
                curveTo(17.642f, 18.115f, 18f, 18.473f, 18f, 18.915f)
                verticalLineTo(20.247f)
                curveTo(18f, 21.13f, 17.284f, 21.847f, 16.4f, 21.847f)
                horizontalLineTo(8.6f)
                curveTo(7.716f, 21.847f, 7f, 21.13f, 7f, 20.247f)
                verticalLineTo(18.915f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF017340)),
                stroke = null
            ) {
                // Starts at the peak (12.5, 5.04), slopes down to both sides, rounds into vertical
                // edges, and is closed by the bottom edge at y 10.654.
                moveTo(12.5f, 5.04f)
                lineTo(8.015f, 6.801f)
                curveTo(7.403f, 7.041f, 7f, 7.632f, 7f, 8.29f)
                verticalLineTo(9.854f)
                curveTo(7f, 10.295f, 7.358f, 10.654f, 7.8f, 10.654f)
                horizontalLineTo(17.2f)
                curveTo(17.642f, 10.654f, 18f, 10.295f, 18f, 9.854f)
                verticalLineTo(8.29f)
                curveTo(18f, 7.632f, 17.597f, 7.041f, 16.985f, 6.801f)
                lineTo(12.5f, 5.04f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF017340)),
                stroke = null
            ) {
                moveTo(7.807f, 11.506f)
                lineTo(17.193f, 11.506f)
                // Each arcTo with radius 0.4 turns one quarter-circle corner, which gives a
                // rectangle from x 7.407 to 17.593 and y 11.506 to 17.261.
                arcTo(0.4f, 0.4f, 0f, false, true, 17.593f, 11.906f)
                lineTo(17.593f, 16.861f)
                arcTo(0.4f, 0.4f, 0f, false, true, 17.193f, 17.261f)
                lineTo(7.807f, 17.261f)
                arcTo(0.4f, 0.4f, 0f, false, true, 7.407f, 16.861f)
                lineTo(7.407f, 11.906f)
                arcTo(0.4f, 0.4f, 0f, false, true, 7.807f, 11.506f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF017340)),
                stroke = null
            ) {
                // The bar uses the same corner pattern over x 11.354 to 13.646 and y 3 to 10.433,
                // so it overlaps the peaked shape below y 5.04.
                moveTo(11.754f, 3.0f)
                lineTo(13.246f, 3.0f)
                arcTo(0.4f, 0.4f, 0f, false, true, 13.646f, 3.4f)
                lineTo(13.646f, 10.033f)
                arcTo(0.4f, 0.4f, 0f, false, true, 13.246f, 10.433f)
                lineTo(11.754f, 10.433f)
                arcTo(0.4f, 0.4f, 0f, false, true, 11.354f, 10.033f)
                lineTo(11.354f, 3.4f)
                arcTo(0.4f, 0.4f, 0f, false, true, 11.754f, 3.0f)
                close()
            }
        }.build()

        water = builtWater
        return builtWater
    }
