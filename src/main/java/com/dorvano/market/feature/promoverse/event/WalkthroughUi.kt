/*
 * Records walkthrough progress: whether it started, the current step, and seen flags for saving,
 * coupon and discount.
 */
package com.dorvano.market.feature.promoverse.event

data class WalkthroughUi(
    val started: Boolean = false,
    val step: WalkthroughStep = WalkthroughStep.None,

    val savingSeen: Boolean = false,
    val couponSeen: Boolean = false,
    val discountSeen: Boolean = false,
)
