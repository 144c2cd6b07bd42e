/*
 * Declares the search A/B test flags and values: on/off switches, a redirection type fetched by a
 * suspend call, a move-basket flow type, and a character limit.
 */
package com.dorvano.market.feature.search.abtest

import com.dorvano.core.feature.globalsearch.market.abtest.RedirectionType
import com.dorvano.market.feature.search.abtest.movebasket.SearchMoveBasketFlowType

interface MarketSearchABTestProvider {
    fun isStarDealsEnabled(): Boolean
    fun isPromoBadgeEnabled(): Boolean
    fun isAutoCompleteEnabled(): Boolean
    fun isLegacyFlowEnabled(): Boolean
    fun isAutoCorrectEnabled(): Boolean
    /**
     * The result is nullable, so callers must handle a missing redirection type.
     */
    suspend fun getRedirectionType(): RedirectionType?
    fun getMoveBasketFlowType(): SearchMoveBasketFlowType
    fun getCharacterLimit(): Int
}
