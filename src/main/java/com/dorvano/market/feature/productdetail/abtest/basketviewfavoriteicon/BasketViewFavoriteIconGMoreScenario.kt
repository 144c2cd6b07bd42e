/*
 * A second Boolean A/B flag for the favorite icon, read under its own key with false passed as the
 * default. It is exposed through the same variant interface as the G10 scenario.
 */
package com.dorvano.market.feature.productdetail.abtest.basketviewfavoriteicon

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * This key is the only difference from the G10 scenario and decides which experiment value is
 * read.
 */
private const val VARIANT_KEY = "shouldShowBasketViewProductDetailGetirMore"

class BasketViewFavoriteIconGMoreScenario @Inject constructor(abTestManager: ABTestManager): ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(VARIANT_KEY)
), BasketViewFavoriteIconVariant {

    /**
     * Returns the inherited resolve result as is, with no extra logic.
     */
    override fun shouldShowBasketViewFavoriteIcon(): Boolean {
        return resolve()
    }
}
