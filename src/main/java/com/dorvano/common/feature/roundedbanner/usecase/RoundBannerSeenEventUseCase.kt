/*
 * Reports that a rounded banner was seen by sending a banner-displayed analytics event. trackSeen
 * moves to the injected IO dispatcher and collects the active service, client id, display source
 * and banner fields into one map. For ad banners it adds impression keys to that map before
 * passing it to the analytics helper. Param carries the banner, its source and its position.
 */
package com.dorvano.common.feature.roundedbanner.usecase

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.feature.roundedbanner.RoundedBannerView
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.AdPlacementBO
import com.dorvano.commonlibrary.extensions.toMap
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The active service and client id are read on every call, so each event reflects the repository
 * state at the moment of tracking.
 */
class RoundBannerSeenEventUseCase @Inject constructor(
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper
) {

    suspend fun trackSeen(params: Param) {
        // The repository reads and the send run on the IO dispatcher, and the caller suspends
        // until the helper call returns.
        withContext(dispatcher) {
            val bo: BannerBO = params.banner

            // The map is mutable so that ad keys can be merged in later. DisplayType is always
            // "standard", and banner fields that are null are put in as null values.
            val bannerSeenAnalyticsDetails = hashMapOf(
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
                CommonParams.DisplayType to "standard",
                CommonParams.PromoId to params.banner.promoId,
                CommonParams.PromoIdList to params.banner.promoIdList
            )

            // Ad banners also report their impression details
            if (params.banner.type == RoundedBannerView.RoundedBannerType.Ad.value) {
                val adPlacement: AdPlacementBO? = params.banner.adPlacement
                // AdContentId reuses the banner id, and PageId is null when the banner has no ad
                // placement.
                val additionalDetails = hashMapOf(
                    CommonParams.AdId to params.banner.adId,
                    CommonParams.AdContentId to bo.id,
                    CommonParams.AdType to params.banner.adType,
                    CommonParams.PageId to adPlacement?.pageId,
                    CommonParams.AdAction to "Impression",
                    CommonParams.AdDisplayPosition to params.bannerPosition,
                )
                // putAll overwrites any key already present in the base map.
                bannerSeenAnalyticsDetails.putAll(additionalDetails)
            }

            // Each call sends exactly one event, so repeated calls for the same banner send
            // repeated events.
            analyticsHelper.sendEventWithParams(CommonEvents.BannerDisplayed, bannerSeenAnalyticsDetails)
        }
    }

    companion object {}

    /**
     * bannerPosition is sent as Position and, for ad banners, also as AdDisplayPosition.
     */
    data class Param(val banner: BannerBO, val source: RoundedBannerView.Source, val bannerPosition: Int)
}
