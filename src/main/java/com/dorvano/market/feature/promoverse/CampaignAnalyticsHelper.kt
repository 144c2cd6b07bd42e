package com.dorvano.market.feature.promoverse

/**
 * Analytics values of the campaign page.
 */
object CampaignAnalyticsHelper {

    /**
     * The section a walkthrough tooltip was shown on.
     */
    enum class WalkthroughBadgeType {
        SAVING,
        COUPON,
        DISCOUNTS
    }
}
