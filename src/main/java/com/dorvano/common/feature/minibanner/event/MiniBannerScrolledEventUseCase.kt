/*
 * Sends a banner-scrolled analytics event on the injected IO dispatcher. track adds the active
 * service from configuration and the client id to the caller's scroll details, then passes the map
 * to AnalyticsHelper.
 */
package com.dorvano.common.feature.minibanner.event

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MiniBannerScrolledEventUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper,
) {
    /**
     * itemCount may be null, but the two positions and the direction are always present.
     */
    data class Param(
        val source: String,
        val itemCount: Int?,
        val startPosition: Int,
        val endPosition: Int,
        val direction: String,
    )

    /**
     * withContext moves the repository reads and the send onto the IO dispatcher, and the call
     * returns only after the send call returns.
     */
    suspend fun track(param: Param): Unit = withContext(dispatcher) {
        /**
         * A null item count stays in the map as a null value, while a missing client id is sent as
         * an empty string.
         */
        val eventParams = hashMapOf<CommonParams, Any?>(
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.Id to clientRepository.client.id.orEmpty(),
            CommonParams.Source to param.source,
            CommonParams.ItemCount to param.itemCount,
            CommonParams.StartPosition to param.startPosition,
            CommonParams.EndPosition to param.endPosition,
            CommonParams.Direction to param.direction,
        )
        /**
         * The event name is always CommonEvents.BannerScrolled, whatever the source.
         */
        analyticsHelper.sendEventWithParams(CommonEvents.BannerScrolled, eventParams)
    }
}
