/*
 * Exposes a Boolean A/B test that reports whether the live activity is active for GMarket. The
 * value is read through ABTestManager from the GetirABTool source, with false as the default
 * value.
 */
package com.dorvano.common.order_success.ab

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class LiveUpdatesGMarketScenario @Inject constructor(
    abTestManager: ABTestManager,
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(key = LIVE_UPDATES_G_MARKET_CONTEXT),
) {
    fun isLiveActivityActive(): Boolean {
        return resolve()
    }

    companion object {
        /**
         * Used as the GetirABTool key, so the scenario reads whichever test has this name.
         */
        private const val LIVE_UPDATES_G_MARKET_CONTEXT = "isAndroidLiveActivityActiveGMarket"
    }
}
