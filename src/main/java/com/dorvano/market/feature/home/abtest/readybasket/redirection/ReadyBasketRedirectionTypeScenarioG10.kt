package com.dorvano.market.feature.home.abtest.readybasket.redirection

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * Twin of the G30 scenario with a separate key; injecting the wrong class reads the other
 * cluster's flag.
 */
class ReadyBasketRedirectionTypeScenarioG10 @Inject constructor(
    abTestManager: ABTestManager,
) : ABTestScenario<Int>(
    abTestManager = abTestManager,
    defaultValue = 0,
    targetClass = Int::class,
    source = ABTestEngineSource.GetirABTool(key = "g10ReadyBasketFlow")
) {
    /**
     * There is no backing field, so every read calls resolve() again. Read it once when one flow
     * needs a consistent value.
     */
    val redirectionType: Int
        get() = resolve()
}
