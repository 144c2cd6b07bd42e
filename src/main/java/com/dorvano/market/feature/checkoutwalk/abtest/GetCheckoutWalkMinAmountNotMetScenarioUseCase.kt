package com.dorvano.market.feature.checkoutwalk.abtest

import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

/**
 * Picks the minimum basket amount scenario matching the currently active service.
 */
class GetCheckoutWalkMinAmountNotMetScenarioUseCase @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val g10CheckoutWalkTypeG10Scenario: CheckoutWalkTypeG10Scenario,
    val g30CheckoutWalkTypeG30Scenario: CheckoutWalkTypeG30Scenario
) {
    /**
     * Throws IllegalStateException for any active service other than 0, 3 or 10, so a new service
     * type must be mapped here before checkout uses it.
     */
    fun getMinAmountNotMetScenario(): String {
        // Service types 0 and 10 use the G10 scenario, 3 uses the G30 scenario
        return when (val currentActiveService = configurationRepository.getCurrentActiveService()) {
            3 -> g30CheckoutWalkTypeG30Scenario.resolve()
            0, 10 -> g10CheckoutWalkTypeG10Scenario.resolve()
            else -> error("Unknown service type $currentActiveService")
        }
    }
}
