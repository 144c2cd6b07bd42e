/*
 * Builds and sends the analytics event for a swipe through a dynamic card list. track switches to
 * the injected IO dispatcher, puts the active service, client id, source, item count and swipe
 * direction into one map, and passes it to the analytics helper as a single event.
 */
package com.dorvano.common.feature.dynamiccard.event

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.feature.dynamiccard.DynamicCardView
import com.dorvano.common.feature.roundedbanner.RoundedBannerView
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DynamicCardScrolledEventUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper
) {

    /**
     * Carries only list-level data, so no banner fields are sent with a scroll.
     */
    data class Param(
        val source: RoundedBannerView.Source,
        val itemCount: Int,
        val swipeDirection: DynamicCardView.DynamicCardSwipeDirection
    )


    suspend fun track(params: Param): Unit = withContext(dispatcher) {

        /**
         * Source and swipe direction are sent as their value properties.
         */
        val map = hashMapOf(
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.Id to clientRepository.client.id,
            CommonParams.Source to params.source.value,
            CommonParams.ItemCount to params.itemCount,
            CommonParams.Direction to params.swipeDirection.value
        )
        /**
         * One event per call, sent while still on the IO dispatcher.
         */
        analyticsHelper.sendEventWithParams(
            event = CommonEvents.DynamicCardScrolled,
            data = map
        )
    }
}
