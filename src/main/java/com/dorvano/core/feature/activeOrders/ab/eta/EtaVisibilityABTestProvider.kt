/*
 * Decides whether the estimated delivery time is shown by picking a boolean A/B scenario that
 * matches the current active service.
 */
package com.dorvano.core.feature.activeOrders.ab.eta

import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

class EtaVisibilityABTestProvider @Inject constructor(
    val isEtaVisibilityFlowG10Scenario: ShowEtaFlowG10Scenario,
    val isEtaVisibilityFlowG30Scenario: ShowEtaFlowG30Scenario,
    val configurationRepository: ConfigurationRepository,
) {

    // Service 10 is driven by the G10 scenario, service 3 by the G30 scenario.
    fun isEtaVisible(): Boolean {
        // Any other service id returns false without resolving either scenario.
        return when (configurationRepository.getCurrentActiveService()) {
            10 -> isEtaVisibilityFlowG10Scenario.resolve()
            3 -> isEtaVisibilityFlowG30Scenario.resolve()
            else -> false
        }
    }
}
