package com.dorvano.core.feature.activeOrders.ab

import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

/**
 * Provides A/B test status for Active Orders feature.
 * Defines mutually exclusive behavior based on current service type.
 */
class ActiveOrdersABTestProvider @Inject constructor(
    private val newActiveOrdersFlowG10Scenario: NewActiveOrdersFlowG10Scenario,
    private val newActiveOrdersFlowG30Scenario: NewActiveOrdersFlowG30Scenario,
    private val newActiveOrdersFlowFoodScenario: NewActiveOrdersFlowFoodScenario,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * Checks if new active orders flow is enabled for the current active service.
     * @return true if new flow is enabled per A/B test, false otherwise
     */
    fun isNewActiveOrdersFlowEnabled(): Boolean {
        // Keys are the active service type ids
        return when (configurationRepository.getCurrentActiveService()) {
            // Only the scenario for the current service id is resolved, so the three tests never
            // overlap. Any other id always gets the old flow, with no A/B lookup at all.
            10 -> newActiveOrdersFlowG10Scenario.resolve()
            3 -> newActiveOrdersFlowG30Scenario.resolve()
            2 -> newActiveOrdersFlowFoodScenario.resolve()
            else -> false
        }
    }
}
