/*
 * Builds and sends the analytics event for a dynamic card being displayed. track switches to the
 * injected IO dispatcher and reads the active service and client id from the repositories. It
 * collects the banner's fields and its shown position into one map. When the banner type matches
 * the Ad type value, it adds ad-impression fields, then hands the map to the analytics helper as a
 * single event.
 */
package com.dorvano.common.feature.dynamiccard.event

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.feature.roundedbanner.RoundedBannerView
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.commonlibrary.extensions.toMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DynamicCardDisplayedEventUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper
) {

    companion object {}

    /**
     * Inputs for one display event; bannerPosition is sent both as the general position and, for
     * ads, again as the ad display position.
     */
    data class Param(
        val banner: BannerBO,
        val source: RoundedBannerView.Source,
        val bannerPosition: Int,
    )

    /**
     * Runs wholly on the IO dispatcher, so the repository reads and the send happen off the
     * caller's thread, and the caller suspends until the event is handed off.
     */
    suspend fun track(params: Param): Unit = withContext(dispatcher) {
        val bo = params.banner
        /**
         * A mutable HashMap so the ad block below can merge into it; DisplayType is fixed to
         * "dynamic card" for every event sent here, and the banner type goes out as its name
         * rather than its raw value.
         */
        val map = hashMapOf(
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.Id to clientRepository.client.id,
            CommonParams.Source to params.source.value,
            CommonParams.BannerId to bo.id,
            CommonParams.BannerType to RoundedBannerView.getBannerTypeName(bo.type),
            CommonParams.CampaignName to params.banner.campaignName,
            CommonParams.ImageUrl to params.banner.picUrl,
            CommonParams.ActionTypeDetails to params.banner.action.toMap(),
            CommonParams.Priority to bo.priority,
            CommonParams.Position to params.bannerPosition,
            MarketParams.WarehouseId to params.banner.warehouseId,
            CommonParams.CityId to params.banner.cityId,
            CommonParams.CountryCode to params.banner.countryCode,
            CommonParams.DisplayType to "dynamic card",
            CommonParams.PromoId to params.banner.promoId

        )

        // Ad banners also report their ad impression details
        if (params.banner.type == RoundedBannerView.RoundedBannerType.Ad.value) {
            // When the banner has no ad placement, PageId is still put into the map, with a null
            // value, rather than left out.
            val adPlacement = params.banner.adPlacement
            map.putAll(
                hashMapOf(
                    CommonParams.AdId to params.banner.adId,
                    CommonParams.AdContentId to bo.id,
                    CommonParams.AdType to params.banner.adType,
                    CommonParams.PageId to adPlacement?.pageId,
                    CommonParams.AdAction to "Impression",
                    CommonParams.AdDisplayPosition to params.bannerPosition
                )
            )
        }
        /**
         * Exactly one event is sent per call, after any ad fields have been merged in.
         */
        analyticsHelper.sendEventWithParams(
            event = CommonEvents.DynamicCardDisplayed,
            data = map
        )
    }
}
