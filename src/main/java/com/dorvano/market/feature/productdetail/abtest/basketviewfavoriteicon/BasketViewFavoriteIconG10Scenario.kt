/*
 * Reads a Boolean A/B flag under the key below, with false passed as the default value, and serves
 * it through the BasketViewFavoriteIconVariant interface.
 */
package com.dorvano.market.feature.productdetail.abtest.basketviewfavoriteicon

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * This constant is file-private, so the same name declared in the GMore scenario file of this
 * package does not clash with it.
 */
private const val VARIANT_KEY = "shouldShowBasketViewProductDetailGetirX"

class BasketViewFavoriteIconG10Scenario @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<Boolean>(
        abTestManager = abTestManager,
        defaultValue = false,
        targetClass = Boolean::class,
        source = ABTestEngineSource.GetirABTool(VARIANT_KEY)
    ), BasketViewFavoriteIconVariant {
    /**
     * Delegates to the inherited resolve, so the answer is whatever the scenario base yields for
     * this key and type.
     */
    override fun shouldShowBasketViewFavoriteIcon(): Boolean {
        return resolve()
    }
}
