package com.dorvano.core.feature.activeOrders.ab

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * A/B test scenario for new active orders flow in G30.
 * Controls whether the new active orders flow is enabled.
 * Uses fallback value of false (disabled).
 */
class NewActiveOrdersFlowG30Scenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    false,
    Boolean::class,
    ABTestEngineSource.GetirABTool("isNewActiveOrdersFlowEnabledG30")
) {
    /**
     * Checks if new active orders flow should be enabled based on A/B test.
     * @return true if new flow is enabled, false if disabled
     */
    fun isFlowEnabled(): Boolean {
        // Same result as resolve(). When the "isNewActiveOrdersFlowEnabledG30" test gives no
        // value, the false fallback passed to the base class keeps G30 on the old flow.
        return resolve()
    }
}
