package com.dorvano.market.feature.basket.highlight

/**
 * Basket tooltips; each is marked as seen once shown (BasketViewModel.markTooltipAsSeen).
 */
enum class TooltipType {
    APPLIED,
    UNAPPLIED,
    STAR_DEALS_ELIGIBLE,
    STAR_DEALS_UNELIGIBLE,
    MIX_AND_MATCH,
    STAR_DEALS_REVISIT
}
