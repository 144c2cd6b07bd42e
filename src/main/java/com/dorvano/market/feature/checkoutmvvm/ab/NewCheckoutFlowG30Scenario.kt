/*
 * Same shape as the G10 scenario, but bound to the G30 checkout-flow key. The injected manager and
 * a true default go to the base scenario.
 */
package com.dorvano.market.feature.checkoutmvvm.ab

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class NewCheckoutFlowG30Scenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    defaultValue = true,
    Boolean::class,
    ABTestEngineSource.GetirABTool("Market-Checkout-isNewCheckoutFlowEnabledG30")
) {
    /**
     * No result is kept in this class; each call goes through the base resolve.
     */
    fun isEnabled(): Boolean = resolve()
}
