/*
 * Wraps one boolean A/B test flag from the injected test manager. It is keyed to the G10
 * checkout-flow entry, and true is passed as its default value.
 */
package com.dorvano.market.feature.checkoutmvvm.ab

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class NewCheckoutFlowG10Scenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    defaultValue = true,
    Boolean::class,
    ABTestEngineSource.GetirABTool("Market-Checkout-isNewCheckoutFlowEnabledG10")
) {
    /**
     * Delegates to the base resolve on each call; nothing is stored here.
     */
    fun isEnabled(): Boolean = resolve()
}
