/*
 * Sends a single category popup shown event on the injected default dispatcher, tagged with the
 * service currently active in ConfigurationRepository.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.DefaultDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class MarketSendTooltipShownSegmentEventUseCase @Inject constructor(private val configurationRepository: ConfigurationRepository,private val analyticsHelper: AnalyticsHelper,
@DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) {

    suspend fun sendEvent() {
        withContext(dispatcher) {
            // The active service is read at send time, so the event carries whatever service is
            // set when sendEvent runs.
            analyticsHelper.sendEventWithService(MarketEvents.CategoryPopupShown, configurationRepository.currentActiveService)
            Unit
        }
    }
}
