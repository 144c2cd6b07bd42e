/*
 * Decides whether to show the mix-and-match tooltip on a category list and, if so, emits it and
 * then calls markTooltipsSeen.
 */
package com.dorvano.market.feature.category

import com.dorvano.core.domain.model.business.MarketProductBO

internal suspend fun CategoryViewModel.showMixAndMatchTooltip(products: List<MarketProductBO>) {
    // promo mechanic feature 1 marks mix-and-match products
    val hasMixAndMatchProducts = products.any { it.badgeInfo?.promoMechanicFeature == 1 }

    // All five stored flags must be in the required state, and at least one product must carry
    // promo mechanic feature 1.
    val shouldShowTooltip = keyValueStore.getBoolean("market_star_deal_promo_walkthrough_seen") &&
        keyValueStore.getBoolean("market_product_discount_walkthrough_seen") &&
        !keyValueStore.getBoolean("market_mix_and_match_category_tooltip_seen") &&
        !keyValueStore.getBoolean("MARKET_WALKTHROUGH_SEEN_ONCE") &&
        !keyValueStore.getBoolean("market_category_tooltip_seen") &&
        hasMixAndMatchProducts

    if (!shouldShowTooltip) {
        return
    }

    val sectionCount = 3
    val minProductsForSections = 50
    // Lists with fewer than 50 products never get a tooltip target.
    val productLimit = if (products.size >= minProductsForSections) minProductsForSections else 0

    // Searches the first 50 products after skipping three, then shifts the index back. With a
    // match at index 5, slice index 2 becomes 5, while a match at index 1 is never chosen.
    val targetIndex = if (productLimit > 0) {
        products.take(productLimit)
            .drop(sectionCount)
            .indexOfFirst { it.badgeInfo?.promoMechanicFeature == 1 }
            .let { index -> if (index >= 0) index + sectionCount else -1 }
    } else {
        -1
    }

    if (targetIndex != -1) {
        mutableViewState.emit(
            CategoryViewState.ShowMixAndMatchTooltip(
                sectionIndex = targetIndex,
                products = products,
                scrollTo = false,
                isForBannerRequest = true,
                scrollIndex = adjustIndexForSections(targetIndex, products)
            )
        )
        markTooltipsSeen()
    }
}
