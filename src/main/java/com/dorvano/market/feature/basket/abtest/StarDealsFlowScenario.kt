/*
 * Exposes a Boolean A/B test flag read from the isStarDealsEnabled key of the test tool. isEnabled
 * returns whatever resolve yields, and the base scenario is given true as its default value.
 */
package com.dorvano.market.feature.basket.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario

import javax.inject.Inject

class StarDealsFlowScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = true,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool("isStarDealsEnabled")
) {
    fun isEnabled(): Boolean {
        return resolve()
    }
}
