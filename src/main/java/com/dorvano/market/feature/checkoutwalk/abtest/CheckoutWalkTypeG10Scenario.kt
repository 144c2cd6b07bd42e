package com.dorvano.market.feature.checkoutwalk.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * A/B test scenario for the minimum basket amount in checkout walk for the G10 service.
 */
class CheckoutWalkTypeG10Scenario @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<String>(
        abTestManager,
        "D",
        String::class,
        ABTestEngineSource.GetirABTool("G10IsMinBasketAmountEnabled")
    ) {
    /**
     * Returns resolve() as a String, typed by the String::class passed to the base scenario.
     */
    fun getScenarioValue(): String {
        return resolve()
    }
}
