/*
 * Holds the four test settings read back from the A/B engine.
 */
package com.dorvano.market.feature.basketprogressbar.abtest

data class BasketProgressBarVariant(
    val designType: String,
    val messageType: Int,
    val shouldShow: Boolean,
    val visibilityThresholdForDesignB: Int
)
