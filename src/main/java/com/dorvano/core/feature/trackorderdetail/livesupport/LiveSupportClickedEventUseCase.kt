/*
 * Records an analytics event when live support is tapped, switching to the injected default
 * dispatcher before sending. The caller supplies basket, source and slot details through Param,
 * while the service type is looked up from the configuration repository at send time, so the event
 * reflects whichever service is active when it is logged.
 */
package com.dorvano.core.feature.trackorderdetail.livesupport

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LiveSupportClickedEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    private val analyticsHelper: AnalyticsHelper
) {

    /**
     * Values the caller supplies for one event; basketId may be null and is then put into the map
     * as a null value.
     */
    data class Param(
        val basketId: String?,
        val isSlottedOrder: Boolean,
        val source: String
    )

    suspend fun logLiveSupportClicked(param: Param): Unit = withContext(dispatcher) {
        analyticsHelper.sendEventWithParams(
            CommonEvents.LiveSupportTapped,
            hashMapOf<BaseParams, Any?>().apply {
                put(CommonParams.BasketId, param.basketId)
                put(CommonParams.ServiceType, configurationRepository.getCurrentActiveService())
                put(CommonParams.Source, param.source)
                put(MarketParams.IsSlottedOrder, param.isSlottedOrder)
            }
        )
    }

}
