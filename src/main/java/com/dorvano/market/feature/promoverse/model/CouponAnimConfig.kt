package com.dorvano.market.feature.promoverse.model

/**
 * Timing configuration for the coupon animation.
 */
data class CouponAnimConfig(
    // Duration of the animation.
    val animationDurationMs: Long = 4000L,
    // How long the result stays displayed.
    val displayDurationMs: Long = 6000L,
    // Delay before the animation starts.
    val initialHoldMs: Long = 0L,
    // Fraction of the path the snake covers at a time.
    val snakeLengthFraction: Float = 0.45f
)
