package com.dorvano.common.order_success.ab

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * Scenario: isAndroidLiveActivityActiveGFood
 */
class LiveUpdatesGFoodScenario @Inject constructor(
    abTestManager: ABTestManager,
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(key = LIVE_UPDATES_G_FOOD_CONTEXT)
) {
    /**
     * Resolves the scenario on each call. The declared default is false.
     */
    fun isLiveActivityActive(): Boolean {
        return resolve()
    }

    companion object {
        /**
         * This is passed as the GetirABTool key, so changing it makes the scenario read a
         * different test.
         */
        private const val LIVE_UPDATES_G_FOOD_CONTEXT = "isAndroidLiveActivityActiveGFood"
    }
}
