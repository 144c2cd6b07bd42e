/*
 * Sends one analytics event describing a scroll through the rounded banner carousel. trackScrolled
 * switches to the injected IO dispatcher and reads the active service from ConfigurationRepository
 * and the client id from ClientRepository. It merges these with the caller's Param values into one
 * map and passes it to AnalyticsHelper as BannerScrolled. Nothing is kept between calls.
 */
package com.dorvano.common.feature.roundedbanner.usecase

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.feature.roundedbanner.RoundedBannerView
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RoundBannerScrolledEventUseCase @Inject constructor(
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper
) {

    /**
     * Suspends until the map has been handed to analyticsHelper, then resumes the caller in its
     * own coroutine context.
     */
    suspend fun trackScrolled(param: Param) {
        withContext(dispatcher) {
            // Count, positions and direction are forwarded exactly as given, with no check such as
            // startPosition <= endPosition. The only banner field sent is promoIdList.
            val bannerScrollAnalyticsDetails = hashMapOf(
                CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
                CommonParams.Id to clientRepository.client.id,
                CommonParams.Source to param.source.value,
                CommonParams.ItemCount to param.itemCount,
                CommonParams.StartPosition to param.startPosition,
                CommonParams.EndPosition to param.endPosition,
                CommonParams.Direction to param.direction,
                CommonParams.PromoIdList to param.banner.promoIdList
            )
            analyticsHelper.sendEventWithParams(CommonEvents.BannerScrolled, bannerScrollAnalyticsDetails)
        }
    }

    /**
     * Values the caller measures for one scroll: source.value becomes the Source parameter, and
     * direction is passed on as free text.
     */
    data class Param(val source: RoundedBannerView.Source,
                     val itemCount: Int,
                     val startPosition: Int,
                     val endPosition: Int,
                     val direction: String,
                     val banner: BannerBO)
}
