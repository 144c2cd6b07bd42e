package com.dorvano.atlas

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defines the visual style of a shadow.
 *
 * A shadow is composed of these attributes:
 * - [offsetX], [offsetY]: How the shadow is shifted from the element.
 * - [blurRadius]: How much the shadow edges are softened.
 * - [spreadRadius]: Spread of the shadow.
 * - [color]: Base color + opacity.
 *
 * This data class provides predefined styles for common shadow elevations.
 */
@Immutable
data class ShadowStyle(
    val offsetX: Dp,
    val offsetY: Dp,
    val blurRadius: Dp,
    val spreadRadius: Dp,
    val color: Color
) {
    /**
     * Each elevation has bottom, top and flat variants that share blur and color. Alpha is on a
     * 0–255 scale, so 15, 20 and 30 give about 6%, 8% and 12% opacity.
     */
    companion object {
        // --- Bottom Shadows (Light drops from top) ---

        val extraSmallBottom: ShadowStyle = ShadowStyle(
            offsetX = 0.dp,
            offsetY = 1.dp, // Moved down 1dp to create the lift
            blurRadius = 4.dp, // Tight, sharp edge
            spreadRadius = (-1).dp,
            color = Color(0, 0, 0, 15)
        )

        /**
         * Small styles use a 4dp offset and 8dp blur, between extra-small and medium.
         */
        val smallBottom: ShadowStyle = ShadowStyle(
            offsetX = 0.dp,
            offsetY = 4.dp,       // Moved down 4dp
            blurRadius = 8.dp,    // Clear definition
            spreadRadius = (-4).dp,
            color = Color(0, 0, 0, 20)
        )

        val mediumBottom: ShadowStyle = ShadowStyle(
            offsetX = 0.dp,
            offsetY = 12.dp,      // Higher float state
            blurRadius = 24.dp,   // Softer, diffused ambient light
            spreadRadius = (-8).dp,
            color = Color(0, 0, 0, 30)
        )

        // --- Top Shadows (Light rises from bottom) ---

        val extraSmallTop: ShadowStyle = ShadowStyle(
            offsetX = 0.dp,
            offsetY = (-1).dp, // Move up
            blurRadius = 4.dp,
            spreadRadius = (-1).dp,
            color = Color(0, 0, 0, 15)
        )

        /**
         * Top styles mirror the bottom ones with offsetY negated. Since y grows downward, the
         * negative value shifts the shadow above the element.
         */
        val smallTop: ShadowStyle = ShadowStyle(
            offsetX = 0.dp,
            offsetY = (-4).dp,
            blurRadius = 8.dp,
            spreadRadius = (-4).dp,
            color = Color(0, 0, 0, 20)
        )

        val mediumTop: ShadowStyle = ShadowStyle(
            offsetX = 0.dp,
            offsetY = (-12).dp,
            blurRadius = 24.dp,
            spreadRadius = (-8).dp,
            color = Color(0, 0, 0, 30)
        )

        // --- Flat Shadows (Focus / Ambient) ---

        val extraSmallFlat: ShadowStyle = ShadowStyle(
            offsetX = 0.dp,
            offsetY = 0.dp, // No offset = centered glow
            blurRadius = 4.dp,
            spreadRadius = 0.dp,
            color = Color(0, 0, 0, 15)
        )

        /**
         * Flat styles have zero offset and zero spread, so only blur and alpha tell the sizes
         * apart.
         */
        val smallFlat: ShadowStyle = ShadowStyle(
            offsetX = 0.dp,
            offsetY = 0.dp,
            blurRadius = 8.dp,
            spreadRadius = 0.dp,
            color = Color(0, 0, 0, 20)
        )

        val mediumFlat: ShadowStyle = ShadowStyle(
            offsetX = 0.dp,
            offsetY = 0.dp,
            blurRadius = 24.dp,
            spreadRadius = 0.dp,
            color = Color(0, 0, 0, 30)
        )
    }
}
