package com.dorvano.core.feature.activeOrders.ab

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * A/B test scenario for new active orders flow in G10.
 * Controls whether the new active orders flow is enabled.
 * Uses fallback value of false (disabled).
 */
class NewActiveOrdersFlowG10Scenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    false,
    Boolean::class,
    ABTestEngineSource.GetirABTool("isNewActiveOrdersFlowEnabledG10")
) {
    /**
     * Checks if new active orders flow should be enabled based on A/B test.
     * @return true if new flow is enabled, false if disabled
     */
    fun isFlowEnabled(): Boolean {
        // Same result as resolve(). When the "isNewActiveOrdersFlowEnabledG10" test gives no
        // value, the false fallback passed to the base class keeps G10 on the old flow.
        return resolve()
    }
}
