/*
 * Groups three nullable walkthrough popups, and the coupon popup uses its own item type.
 */
package com.dorvano.market.feature.promoverse.model

data class PromoVerseWalkthrough(
    val savingsPopup: WalkthroughPopupItem?,
    val couponPopup: CouponWalkthroughPopupItem?,
    val campaignPopup: WalkthroughPopupItem?
)
