package com.dorvano.market.feature.checkoutwalk.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * A/B test scenario for the minimum basket amount in checkout walk for the G30 service.
 */
class CheckoutWalkTypeG30Scenario @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<String>(
        abTestManager,
        "D",
        String::class,
        ABTestEngineSource.GetirABTool("G30IsMinBasketAmountEnabled")

    ) {
    /**
     * Returns resolve() as a String, typed by the String::class passed to the base scenario.
     */
    fun getScenarioValue(): String {
        return resolve()
    }
}
