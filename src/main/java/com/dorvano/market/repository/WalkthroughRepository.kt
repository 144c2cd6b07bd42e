/*
 * Declares the suspend call that loads walkthrough items using promo-badge, star-deals and
 * promo-verse flags; it may return null.
 */
package com.dorvano.market.repository

import com.dorvano.market.domain.model.event.WalkthroughItemsEvent

interface WalkthroughRepository {
    suspend fun getWalkthrough(
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        isPromoVerseEnabled:Boolean
    ): WalkthroughItemsEvent?
}
