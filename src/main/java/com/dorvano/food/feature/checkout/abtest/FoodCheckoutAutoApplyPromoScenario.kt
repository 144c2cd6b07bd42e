/*
 * Reads a Boolean A/B test flag keyed "promoAutoApply" from the GetirABTool engine source through
 * the injected ABTestManager, and isPromoAutoApplyEnabled returns whatever resolve() yields.
 */
package com.dorvano.food.feature.checkout.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class FoodCheckoutAutoApplyPromoScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    true,
    Boolean::class,
    ABTestEngineSource.GetirABTool("promoAutoApply")
) {

    fun isPromoAutoApplyEnabled(): Boolean = resolve()
}
