package com.dorvano.atlas

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Named radius scale. Each step can be overridden per instance, and the defaults come from the
 * tokens below.
 */
@Immutable
data class Radius(
    val tiny: Dp = RadiusTokens.radius1,
    val xxSmall: Dp = RadiusTokens.radius2,
    val xSmall: Dp = RadiusTokens.radius4,
    val small: Dp = RadiusTokens.radius6,
    val medium: Dp = RadiusTokens.radius8,
    val large: Dp = RadiusTokens.radius10,
    val xLarge: Dp = RadiusTokens.radius12,
    val xxLarge: Dp = RadiusTokens.radius16,
    val huge: Dp = RadiusTokens.radius20,
    val xHuge: Dp = RadiusTokens.radius24
) {
    /** The corner of a default-size button, the medium 8dp step. */
    val default: Dp get() = medium

    /** A toast's card and its 48dp icon slot. */
    val toastContainer: Dp get() = xLarge
    val toastIcon: Dp get() = medium

    /** A banner's corners in a carousel, the medium 8dp step. */
    val bannerRadius: Dp get() = medium

    /**
     * Private, so these values are reached only through Radius fields. Each name gives its dp
     * value, e.g. radius8 is 8.dp.
     */
    private object RadiusTokens {
        val radius1 = 1.dp
        val radius2 = 2.dp
        val radius4 = 4.dp
        val radius6 = 6.dp
        val radius8 = 8.dp
        val radius10 = 10.dp
        val radius12 = 12.dp
        val radius16 = 16.dp
        val radius20 = 20.dp
        val radius24 = 24.dp
    }
}
