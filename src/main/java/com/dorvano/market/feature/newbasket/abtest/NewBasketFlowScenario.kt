/*
 * Reads the boolean A/B flag for the new basket flow through ABTestScenario, which is configured
 * with false as its default value. isEnabled returns whatever resolve yields for that key.
 */
package com.dorvano.market.feature.newbasket.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class NewBasketFlowScenario @Inject constructor(
    abTestManager: ABTestManager,
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(
        key = "Market-isNewBasketFlowEnabled"
    )
) {

    fun isEnabled(): Boolean {
        return resolve()
    }
}
