package com.dorvano.finance.gfcore.extensions

import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color
import kotlin.random.Random

/**
 * This extension function checks whether the color represented by the current Int receiver is a light color.
 * The method used for this calculation is based on relative luminance.
 * If the luminance of the color is greater than 0.5F, the color is considered a light color.
 * @return true if the color is a light color, false otherwise.
 */
fun @receiver:ColorInt Int.isLightLuminance(): Boolean {
    // Luminance runs from 0 for black to 1 for white. A value of exactly 0.5 counts as not light.
    return android.graphics.Color.luminance(this) > 0.5F
}

/**
 * Creates an opaque color with random red, green and blue components.
 * @return the random color.
 */
fun Color.Companion.randomColor(): Color = Color(Random.nextInt(256), Random.nextInt(256), Random.nextInt(256))
