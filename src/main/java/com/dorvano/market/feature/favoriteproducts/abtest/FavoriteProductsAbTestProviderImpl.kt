/*
 * Answers each favorite-products experiment check by forwarding it to the matching injected
 * scenario object.
 */
package com.dorvano.market.feature.favoriteproducts.abtest

import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario

import javax.inject.Inject

class FavoriteProductsAbTestProviderImpl @Inject constructor(
    private val promoBadgeScenario: PromoBadgeScenario,
    private val starDealsFlowScenario: StarDealsFlowScenario,
) : FavoriteProductsAbTestProvider {

    /**
     * The scenario is asked again on every call, and nothing is stored here.
     */
    override fun isStarDealsFlowEnabled(): Boolean {
        return starDealsFlowScenario.isEnabled()
    }

    override fun isPromoBadgeEnabled(): Boolean {
        return promoBadgeScenario.isEnabled()
    }
}
