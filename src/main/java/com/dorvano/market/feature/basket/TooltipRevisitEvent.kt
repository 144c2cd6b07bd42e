package com.dorvano.market.feature.basket

import com.dorvano.market.feature.basket.highlight.TooltipType

/**
 * Reports that the tooltip for the product at groupIndex was seen, marking it promotional only for
 * STAR_DEALS_REVISIT; nothing is sent without an adapter or an item there.
 */
internal suspend fun BasketActivity.sendTooltipRevisitEvent(
    groupIndex: Int,
    tooltipType: TooltipType
) {
    val adapter = productBasketAdapter ?: return
    val bo = adapter.getItem(groupIndex) ?: return
    val isPromotional =
        tooltipType == TooltipType.STAR_DEALS_REVISIT

    basketViewModel.sendWalkthroughTooltipSeenEvent(
        product = bo,
        isPromotionalProduct = isPromotional
    )
}
