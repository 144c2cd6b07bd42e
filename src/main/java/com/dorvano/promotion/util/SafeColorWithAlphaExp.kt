/*
 * Parses a color string with Android's parser and applies the given alpha, falling back to black
 * at that alpha if parsing throws.
 */
package com.dorvano.promotion.util

import androidx.compose.ui.graphics.Color

fun String.toSafeColorWithAlpha(alpha: Float = 0.5f): Color {
    return runCatching {
        Color(android.graphics.Color.parseColor(this))
            .copy(alpha = alpha)
    }.getOrElse {
        Color.Black.copy(alpha = alpha)
    }
}
