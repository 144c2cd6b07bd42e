/*
 * Chooses which injected AB test scenario decides whether a live activity is shown, based on the
 * active service id from ConfigurationRepository. Each property reads the service id and the
 * scenario again on every access, so nothing is cached here.
 */
package com.dorvano.common.order_success.ab

import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

class LiveUpdatesDomainBasedABTestProvider @Inject constructor(
    private val isAndroidLiveActivityActiveGMarket: LiveUpdatesGMarketScenario,
    private val isAndroidLiveActivityActiveGFood: LiveUpdatesGFoodScenario,
    private val configurationRepository: ConfigurationRepository,
) {
    /**
     * Any other service id, such as 3, returns false without resolving the GFood scenario.
     */
    val isFoodLiveActivityEnabled: Boolean
        get() = if (configurationRepository.getCurrentActiveService() == 2) {
            // Service 2 reads the GFood AB test value
            isAndroidLiveActivityActiveGFood.isLiveActivityActive()
        } else {
            false
        }
    /**
     * No service id turns on both flags, because 2 and the ids 3 and 10 do not overlap.
     */
    val isMarketLiveActivityEnabled: Boolean
        get() = when (configurationRepository.getCurrentActiveService()) {
            // Services 3 and 10 read the GMarket AB test value
            3, 10 -> isAndroidLiveActivityActiveGMarket.isLiveActivityActive()
            else -> false
        }
}
