/*
 * Records a click on a mini banner as one analytics event. trackClick moves to the injected IO
 * dispatcher and resolves the page id, using a service-based value when the id is zero. It then
 * gathers the client id, the active service and the banner's fields from Param into a map. For ad
 * banners it adds ad-specific keys, and finally hands the map to AnalyticsHelper as BannerClicked.
 */
package com.dorvano.common.feature.minibanner.event

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.banners.api.BannerSubType
import com.dorvano.banners.api.BannerUtil
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MiniBannerClickedEventUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    val clientRepository: ClientRepository,
    val configurationRepository: ConfigurationRepository,
    val analyticsHelper : AnalyticsHelper) {

    companion object {}

    /**
     * The caller fills this per click; promo and ad fields default to null, and the ad fields are
     * read only when bannerType matches the ad subtype.
     */
    data class Param(
        val position: Int,
        val bannerAction: DeeplinkActionBO?,
        val source: String,
        val bannerType: Int,
        val campaignName: String?,
        val imageUrl: String?,
        val priority: Int,
        val displayType: String?,
        val pageId: Int?,
        val sectionId: Int?,
        val warehouseId: String?,
        val categoryId: String,
        val subCategoryId: String,
        val promoId: String? = null,
        val promoIdList: List<String>? = null,
        val adId: String? = null,
        val adType: String? = null
    )

    // Page id used when the banner has none, chosen by the active service
    fun getServiceLimit(serviceNumber: Int) = when (serviceNumber) {
        /**
         * Any service number not listed falls to the else branch and yields 0, so the page id then
         * stays zero.
         */
        3 -> 200
        10 -> 45
        6  -> 600
        else -> 0
    }
    /**
     * The whole body, including the repository reads and the send, runs on the injected
     * dispatcher, so this suspends the caller until the event is handed off.
     */
    suspend fun trackClick(param: Param) {
        withContext(dispatcher) {
            var pageId = param.pageId

            // Only an exact 0 is replaced; a null pageId stays null everywhere below. Example:
            // pageId 0 with active service 10 gives 45, used for PageId and in both nested maps.
            if (pageId == 0) {
                pageId = getServiceLimit(configurationRepository.getCurrentActiveService())
            }

            // Nullable fields such as campaignName go in as null values rather than being left
            // out, while client id and banner id fall back to empty strings and action type to
            // zero.
            val data = hashMapOf(
                CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
                CommonParams.Id to clientRepository.client.id.orEmpty(),
                CommonParams.Source to param.source,
                CommonParams.BannerId to param.bannerAction?.source?.sourceId.orEmpty(),
                CommonParams.BannerType to BannerUtil.getSubTypeName(param.bannerType),
                CommonParams.CampaignName to param.campaignName,
                CommonParams.ImageUrl to param.imageUrl,
                CommonParams.ActionType to param.bannerAction?.type.orZero(),
                CommonParams.CategoryId to param.categoryId,
                CommonParams.SubcategoryId to param.subCategoryId,
                CommonParams.ActionTypeDetails to mapOf(
                    "page_id" to pageId,
                    "type" to param.bannerAction?.type,
                    "owner_service" to param.bannerAction?.ownerService),
                CommonParams.PageId to pageId,
                CommonParams.Priority to param.priority,
                CommonParams.Position to param.position,
                CommonParams.DisplayType to param.displayType,
                CommonParams.DisplayLocation to mapOf(
                    "page_id" to pageId,
                    "section_id" to param.sectionId.orZero()
                ),
                CommonParams.PromoId to param.promoId,
                CommonParams.PromoIdList to param.promoIdList
            )

            // putAll adds the ad keys and rewrites PageId with the same resolved value.
            // AdContentId keeps a null source id as null, unlike BannerId above.
            if (param.bannerType == BannerSubType.Ad.value) {
                data.putAll(hashMapOf(
                    CommonParams.AdId to param.adId,
                    CommonParams.AdContentId to param.bannerAction?.source?.sourceId,
                    CommonParams.AdType to param.adType,
                    CommonParams.PageId to pageId,
                    CommonParams.AdAction to "Click",
                    CommonParams.AdDisplayPosition to param.position
                ))
            }

            // Exactly one event is sent per call, with the map built above.
            analyticsHelper.sendEventWithParams(CommonEvents
                .BannerClicked, data)
        }
    }
}
