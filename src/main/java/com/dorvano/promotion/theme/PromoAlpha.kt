/*
 * Holds opacity levels as an immutable value and exposes a default set through a composition local
 * that composables read.
 */
package com.dorvano.promotion.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.compositionLocalOf

@Immutable
data class PromoAlpha(
    val low: Float = 0.1f,
    val medium: Float = 0.5f,
    val high: Float = 0.8f,
    val full: Float = 1.0f,
    val disabled: Float = 0.3f
) {
    object AlphaValues

    companion object {
        /**
         * Each read builds a new instance whose values match the constructor defaults.
         */
        val defaultAlpha: PromoAlpha
            get() = PromoAlpha(
                low = 0.1f,
                medium = 0.5f,
                high = 0.8f,
                full = 1.0f,
                disabled = 0.3f
            )

        val localPromoAlpha =
            compositionLocalOf { defaultAlpha }
    }
}
