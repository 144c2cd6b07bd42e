/*
 * Builds and sends one analytics event for a dynamic card click. sendClickEvent moves to the
 * injected IO dispatcher and reads the active service and client id from the repositories. It
 * merges these with the card's fields from Param into one map. For ad cards it adds ad-specific
 * keys, then hands the map to analyticsHelper under the DynamicCardClicked event.
 */
package com.dorvano.common.feature.dynamiccard.event

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.feature.roundedbanner.RoundedBannerView
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.extensions.toMap
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DynamicCardClickedEventUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper,
) {

    companion object {}

    suspend fun sendClickEvent(param: Param) {
        // The repository reads and the send run on the IO dispatcher, so the caller must be in a
        // coroutine but its own thread is not blocked.
        return withContext(dispatcher) {
            // A mutable HashMap is used so the ad branch can add keys later. Null inputs stay as
            // null values, so a null bannerAction gives null BannerId, ActionType and ad content
            // id entries.
            val map = hashMapOf(
                CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
                CommonParams.Id to clientRepository.client.id,
                CommonParams.Source to param.source.value,
                CommonParams.BannerId to param.bannerAction?.source?.sourceId,
                CommonParams.BannerType to RoundedBannerView.getBannerTypeName(param.bannerType),
                CommonParams.CampaignName to param.campaignName,
                CommonParams.ImageUrl to param.imageUrl,
                CommonParams.ActionType to param.bannerAction?.type,
                CommonParams.ActionTypeDetails to param.bannerAction.toMap(),
                CommonParams.Priority to param.priority,
                CommonParams.Position to param.position,
                MarketParams.WarehouseId to param.warehouseId,
                CommonParams.CityId to param.cityId,
                CommonParams.CountryCode to param.countryCode,
                CommonParams.DisplayType to "dynamic card",
                CommonParams.PromoId to param.promoId
            )

            // bannerType is a raw Int, so the card counts as an ad only when it equals the Ad
            // type's value.
            if (param.bannerType == RoundedBannerView.RoundedBannerType.Ad.value) {
                // The ad keys reuse data already in the map: sourceId becomes AdContentId and
                // position becomes AdDisplayPosition. AdAction is fixed to "Click".
                map.putAll(mapOf(
                    CommonParams.AdId to param.adId,
                    CommonParams.AdContentId to param.bannerAction?.source?.sourceId,
                    CommonParams.AdType to param.adType,
                    CommonParams.PageId to param.pageId,
                    CommonParams.AdAction to "Click",
                    CommonParams.AdDisplayPosition to param.position
                ))
            }

            analyticsHelper.sendEventWithParams(
                CommonEvents.DynamicCardClicked, map
            )
        }
    }

    /**
     * Fields left at their null defaults still appear in the event map, with null values.
     */
    data class Param(
        val bannerAction: DeeplinkActionBO?,
        val source: RoundedBannerView.Source,
        val bannerType: Int,
        val campaignName: String?,
        val imageUrl: String?,
        val priority: Int,
        val position: Int,
        val warehouseId: String? = null,
        val cityId: String? = null,
        val countryCode: String? = null,
        val adId: String? = null,
        val adType: String? = null,
        val pageId: Int? = null,
        val promoId: String? = null
    )
}
