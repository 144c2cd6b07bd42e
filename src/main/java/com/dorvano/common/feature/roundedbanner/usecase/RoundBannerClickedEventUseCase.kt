/*
 * Builds and sends a banner-clicked analytics event for a rounded banner. The caller packs the
 * click details into Param. trackBannerClick then moves to the IO dispatcher and adds the active
 * service from the configuration repository and the client id. It puts in extra fields for ad
 * banners and hands the finished map to the analytics helper. Nothing is kept between calls, so
 * each click builds its map from scratch.
 */
package com.dorvano.common.feature.roundedbanner.usecase

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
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

/**
 * The dispatcher is the IO-qualified one, so the repository reads and the analytics send run on it
 * rather than on the caller's thread.
 */
class RoundBannerClickedEventUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper
) {

    /**
     * Suspends until the event has been handed to analyticsHelper, then resumes in the caller's
     * context. Exceptions from the repositories or the helper propagate to the caller.
     */
    suspend fun trackBannerClick(
        param: Param
    ) {
        // The repository reads sit inside this block, so they also run on the IO dispatcher.
        withContext(dispatcher) {
            // Values are nullable, so a missing banner action or campaign still yields an entry
            // with a null value. The key type is BaseParams because CommonParams and MarketParams keys
            // share one map. DisplayType is always "standard" from this path.
            val params = hashMapOf<BaseParams, Any?>(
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
                CommonParams.DisplayType to "standard",
                CommonParams.PromoId to param.promoId,
                CommonParams.PromoIdList to param.promoIdList
            )

            // Ad banners carry additional ad tracking params
            if (param.bannerType == RoundedBannerView.RoundedBannerType.Ad.value) {
                // Merging with += copies each pair into the HashMap and overwrites any equal key.
                // AdContentId reuses the BannerId value and AdDisplayPosition reuses Position, so
                // position 3 is sent under both keys.
                params += mapOf(
                    CommonParams.AdId to param.adId,
                    CommonParams.AdContentId to param.bannerAction?.source?.sourceId,
                    CommonParams.AdType to param.adType,
                    CommonParams.PageId to param.pageId,
                    CommonParams.AdAction to AD_ACTION_CLICK,
                    CommonParams.AdDisplayPosition to param.position
                )
            }

            // One event is sent per call, and the null values in the map are passed through
            // unchanged.
            analyticsHelper.sendEventWithParams(
                CommonEvents.BannerClicked,
                params
            )
        }
    }

    /**
     * bannerType is an Int that is matched against RoundedBannerType.Ad.value. adId, adType and
     * pageId are read only when that match holds, and the other defaulted fields are sent as null
     * when left unset.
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
        val promoId: String? = null,
        val promoIdList: List<String>? = null
    )

    companion object {
        /**
         * This is the only AdAction value this class sends.
         */
        private const val AD_ACTION_CLICK = "Click"
    }
}
