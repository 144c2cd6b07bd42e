/*
 * Exposes the Int ready basket flow type read from the GetirABTool key g10ReadyBasketEnabled, with
 * 0 as the declared default, through MarketHomeReadyBasketFlowTypeVariant.
 */
package com.dorvano.market.feature.home.abtest.readybasket

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class MarketHomeReadyBasketFlowTypeScenarioG10 @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager = abTestManager,
    defaultValue = 0,
    targetClass = Int::class,
    source = ABTestEngineSource.GetirABTool("g10ReadyBasketEnabled")
), MarketHomeReadyBasketFlowTypeVariant {

    /**
     * Calls resolve() on every read and keeps no copy, so callers can use this through the variant
     * interface in place of the GMore scenario.
     */
    override val flowType: Int
        get() = resolve()

}
