package com.dorvano.market.feature.adtech.ab

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AdTechDblABTestProvider @Inject constructor(
    private val flowG10Scenario: AdTechFlowG10Scenario,
    private val flowG30Scenario: AdTechFlowG30Scenario,
    private val configurationRepository: ConfigurationRepository,
) {

    // Active service 10 uses the G10 test, service 3 the G30 test; any other service has the flow disabled.
    fun isDblFlowEnabled(): Boolean {
        // The active service is read on every call, so a service switch changes the result without
        // recreating this provider.
        return when (configurationRepository.getCurrentActiveService()) {
            10 -> flowG10Scenario.resolve()
            3 -> flowG30Scenario.resolve()
            else -> false
        }
    }
}
