/*
 * Builds and sends a banner-displayed analytics event for a mini banner. trackBannerDisplayed
 * switches to the IO dispatcher and reads the client id and the current active service from the
 * repositories. It resolves the page id, using mapServiceToPageId as a fallback, and builds one
 * parameter map from the Param fields. For ad banners it merges ad-specific entries into that same
 * map, then hands the map to the analytics helper.
 */
package com.dorvano.common.feature.minibanner.event

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.banners.api.BannerSubType
import com.dorvano.banners.api.BannerUtil
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MiniBannerDisplayedEventUseCase @Inject constructor(
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper
) {
    /**
     * Page ids that mapServiceToPageId returns for the three service numbers it recognises.
     */
    companion object {
        private const val PAGE_ID_GETIR_10 = 200
        private const val PAGE_ID_GETIR_WATER = 600
        private const val PAGE_ID_GETIR_MORE = 45
    }

    /**
     * Holds every value the event reports. The ad and promo fields default to null, so callers for
     * non-ad banners can leave them out.
     */
    data class Param(
        val banner: BannerBO,
        val bannerId: String,
        val bannerAction: DeeplinkActionBO?,
        val source: String,
        val imageUrl: String,
        val campaignName: String,
        val priority: Int,
        val bannerType: Int,
        val bannerPosition: Int,
        val displayType: String?,
        val pageId: Int?,
        val sectionId: Int?,
        val categoryId: String?,
        val subCategoryId: String?,
        val adId: String? = null,
        val adType: String? = null,
        val promoId: String? = null,
        val promoIdList: List<String>? = null,
    )

    /**
     * Maps a service number to its page id: 3 gives 200, 6 gives 600 and 10 gives 45. Any other
     * number, for example 1, gives 0, so the fallback can still produce a zero page id.
     */
    fun mapServiceToPageId(serviceNumber: Int): Int {
        return when(serviceNumber) {
            3 -> PAGE_ID_GETIR_10
            6 -> PAGE_ID_GETIR_WATER
            10 -> PAGE_ID_GETIR_MORE
            else -> 0
        }
    }

    /**
     * Suspends until the helper call returns. The current active service is read twice, once for
     * the page-id fallback and once for ServiceType, so both reads see whatever the repository
     * holds at that moment.
     */
    suspend fun trackBannerDisplayed(param: Param): Unit = withContext(ioDispatcher) {
        // The id may be null; the map below sends a fixed fallback instead of null.
        val clientId = clientRepository.client.id
        // A page id of 0 falls back to the page of the active service; null stays null
        val pageId = if (param.pageId == 0) mapServiceToPageId(configurationRepository.getCurrentActiveService()) else param.pageId
        val bannerAction = param.bannerAction

        // Values are typed Any?, so optional Param fields that are null are kept in the map as
        // null entries rather than removed. For example, a null sectionId is sent as 0 inside
        // DisplayLocation, while a null categoryId stays null.
        val bannerEventParams = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to (configurationRepository.getCurrentActiveService()),
            CommonParams.Id to (clientId ?: ""),
            CommonParams.Source to (param.source),
            CommonParams.BannerId to (param.bannerId),
            CommonParams.BannerType to (BannerUtil.getSubTypeName(
                param.bannerType
            )),
            CommonParams.CampaignName to (param.campaignName),
            CommonParams.ImageUrl to (param.imageUrl),
            CommonParams.Priority to (param.priority),
            CommonParams.DisplayType to (param.displayType),
            CommonParams.Position to (param.bannerPosition),
            CommonParams.CategoryId to (param.categoryId),
            CommonParams.SubcategoryId to (param.subCategoryId),
            CommonParams.PageId to (pageId),
            CommonParams.ActionType to (bannerAction?.type.orZero()),
            CommonParams.ActionTypeDetails to (mapOf(
                "page_id" to pageId,
                "type" to bannerAction?.type,
                "owner_service" to bannerAction?.ownerService
            )),
            CommonParams.PromoId to (param.promoId),
            CommonParams.PromoIdList to (param.promoIdList),
            CommonParams.DisplayLocation to (mapOf(
                "page_id" to pageId,
                "section_id" to param.sectionId.orZero()
        ))
        )

        // Only banners whose type equals the Ad subtype value get these entries. putAll replaces
        // keys that already exist, and PageId is written again with the same resolved value.
        if (param.bannerType == BannerSubType.Ad.value) {
            bannerEventParams.putAll(
                hashMapOf(
                    CommonParams.AdId to param.adId,
                    CommonParams.AdContentId to bannerAction?.source?.sourceId,
                    CommonParams.AdType to param.adType,
                    CommonParams.PageId to pageId,
                    CommonParams.AdAction to "Impression",
                    CommonParams.AdDisplayPosition to param.bannerPosition
                )
            )
        }

        // The full map, null entries included, is sent under the BannerDisplayed event.
        analyticsHelper.sendEventWithParams(
            CommonEvents.BannerDisplayed,
            bannerEventParams
        )
    }
}
