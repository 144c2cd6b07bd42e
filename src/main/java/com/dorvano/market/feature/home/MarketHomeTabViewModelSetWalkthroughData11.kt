/*
 * Caches the promo and star-deal walkthrough items; a null walkthrough or a null list skips that
 * cache call.
 */
package com.dorvano.market.feature.home

import com.dorvano.core.domain.model.business.WalkthroughBO

private class MarketHomeTabViewModelSetWalkthroughData11(private val walkthrough: WalkthroughBO?, private val model: MarketHomeTabViewModel) {
    suspend fun invoke() {
        walkthrough?.promoWalkthroughItems?.let(model::cachePromoWalkthroughItems)
        walkthrough?.starDealsWalkthrough?.let(model::cacheStarDealPromoWalkthroughItems)
    }

}
