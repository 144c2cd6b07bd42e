package com.dorvano.market.feature.promoverse.event

/**
 * Steps of the campaign page walkthrough, in the order they are shown; None is before it starts.
 */
enum class WalkthroughStep {
    None,
    Saving,
    Coupon,
    Discount,
    Done
}
