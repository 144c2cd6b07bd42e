/*
 * Exposes a boolean A/B test flag, keyed isLocalsRecommendationInCartEnabled in the GetirABTool
 * source, through LocalsRecommendationVariant. The ABTestScenario base resolves it, with true as
 * the default.
 */
package com.dorvano.local.basket.ui.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class LocalsRecommendationsScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = true,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool("isLocalsRecommendationInCartEnabled")
), LocalsRecommendationVariant {
    /**
     * Each call asks the base scenario to resolve again; no value is cached here.
     */
    override fun isEnabled(): Boolean {
        return resolve()
    }
}
