/*
 * Turns banner display, click, load and scroll activity into analytics events. Each public method
 * builds a fresh parameter map keyed by CommonParams and passes it to AnalyticsHelper under its
 * own CommonEvents value. Every map is stamped with the current active service from
 * ConfigurationRepository and the client id from ClientRepository. Both are read at call time, so
 * they reflect whatever those repositories hold at that moment. The seen and clicked paths add a
 * block of ad fields when the banner type is Ad.
 */
package com.dorvano.banners.main.domain.usecase

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.banners.api.BannerEventHelper
import com.dorvano.banners.api.BannerModel
import com.dorvano.banners.api.BannerSource
import com.dorvano.banners.api.BannerSubType
import com.dorvano.banners.api.BannerUtil
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.extensions.toMap
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

/**
 * Holds no state beyond its three injected dependencies, so concurrent calls share nothing but
 * those repositories and the analytics helper.
 */
class BannerEventHelperImpl @Inject constructor(
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper
) : BannerEventHelper {

    /**
     * The bannerType argument only decides whether ad fields are added. The reported banner type
     * name comes from the banner's own typeValue instead.
     */
    override fun sendBannerSeenEvent(
        banner: BannerModel,
        bannerType: Int,
        source: BannerSource,
        bannerPosition: Int,
        bannerDisplayType: String,
        subCategoryId: String?,
        pageId: Int?,
        sectionId: Int
    ) {
        // The page_id entry inside DisplayLocation can be null when no pageId is given, while
        // section_id is always an Int. ActionType is null when the banner has no deep-link action.
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.Id to clientRepository.getClient().id,
            CommonParams.Source to source.name,
            CommonParams.BannerId to banner.id,
            CommonParams.BannerType to BannerUtil.getSubTypeName(banner.typeValue),
            CommonParams.CampaignName to banner.campaignNameValue,
            CommonParams.ImageUrl to banner.picUrlValue,
            CommonParams.ActionTypeDetails to banner.deepLinkAction.toMap(),
            CommonParams.Priority to banner.priorityValue,
            CommonParams.Position to bannerPosition,
            CommonParams.DisplayType to bannerDisplayType,
            CommonParams.PromoIdList to banner.promoIdListValue,
            CommonParams.ActionType to banner.deepLinkAction?.type,
            CommonParams.SubcategoryId to subCategoryId,
            CommonParams.DisplayLocation to mapOf("page_id" to pageId, "section_id" to sectionId.orZero()),
            CommonParams.PageId to pageId
        )

        // Only Ad banners get the extra ad fields. Here AdContentId reuses the banner id and
        // AdAction is the fixed string "Impression", which marks this as the impression
        // counterpart of the click event.
        if (bannerType == BannerSubType.Ad.value) {
            params.putAll(
                hashMapOf(
                    CommonParams.AdId to banner.adIdValue,
                    CommonParams.AdContentId to banner.id,
                    CommonParams.AdType to banner.adTypeValue,
                    CommonParams.AdAction to "Impression",
                    CommonParams.AdDisplayPosition to bannerPosition
                )
            )
        }

        analyticsHelper.sendEventWithParams(CommonEvents.BannerDisplayed, params)
    }

    /**
     * Unlike the seen event, the reported banner type name is derived from the bannerType argument
     * rather than from the banner's typeValue.
     */
    override fun sendBannerClickedEvent(
        banner: BannerModel,
        source: BannerSource,
        bannerType: Int,
        position: Int,
        bannerDisplayType: String,
        subCategoryId: String?,
        pageId: Int?,
        sectionId: Int
    ) {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.Id to clientRepository.getClient().id,
            CommonParams.Source to source.name,
            CommonParams.BannerId to banner.id,
            CommonParams.BannerType to BannerUtil.getSubTypeName(bannerType),
            CommonParams.CampaignName to banner.campaignNameValue,
            CommonParams.ImageUrl to banner.picUrlValue,
            CommonParams.ActionType to banner.deepLinkAction?.type,
            CommonParams.ActionTypeDetails to banner.deepLinkAction.toMap(),
            CommonParams.Priority to banner.priorityValue,
            CommonParams.Position to position,
            CommonParams.DisplayType to bannerDisplayType,
            CommonParams.PromoIdList to banner.promoIdListValue,
            CommonParams.DisplayLocation to mapOf("page_id" to pageId, "section_id" to sectionId.orZero()),
            CommonParams.SubcategoryId to subCategoryId,
            CommonParams.PageId to pageId
        )

        if (bannerType == BannerSubType.Ad.value) {
            // The ad content id for a click comes from the deep-link action's source. It ends up
            // null if the banner has no deep-link action or that action has no source.
            val bannerActionSourceModel = banner.deepLinkAction?.source
            // Mirrors the impression block, but AdAction is "Click" and AdDisplayPosition uses the
            // position argument.
            params.putAll(
                hashMapOf(
                    CommonParams.AdId to banner.adIdValue,
                    CommonParams.AdContentId to bannerActionSourceModel?.sourceId,
                    CommonParams.AdType to banner.adTypeValue,
                    CommonParams.AdAction to "Click",
                    CommonParams.AdDisplayPosition to position
                )
            )
        }

        analyticsHelper.sendEventWithParams(CommonEvents.BannerClicked, params)
    }

    override fun sendBannerLoadedEvent(
        bannerIds: List<String>,
        bannerTypes: List<Int>,
        campaignNames: List<String>,
        source: BannerSource,
        itemCount: Int,
        displayType: String,
        pageId: Int?,
        sectionId: Int
    ) {
        // True only for the home page source combined with the exact, case-sensitive display type
        // "standard". Any other source or display type string yields false.
        val isMapShown = source == BannerSource.HomePage && displayType == "standard"
        // Each count scans bannerTypes independently, and types matching none of Ad, Generic or
        // Promo are counted nowhere. For example, [Ad, Ad, Promo] gives 2, 0 and 1. The itemCount
        // argument is reported as given, so it need not equal the sum of these counts or the list
        // sizes.
        val adBannerItemCount = bannerTypes.count { it == BannerSubType.Ad.value }
        val genericBannerItemCount = bannerTypes.count { it == BannerSubType.Generic.value }
        val promoBannerItemCount = bannerTypes.count { it == BannerSubType.Promo.value }

        // BannerId and CampaignName carry the whole lists here, not single values as in the
        // per-banner events.
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.AdItemCount to adBannerItemCount,
            CommonParams.BannerId to bannerIds,
            CommonParams.CampaignName to campaignNames,
            CommonParams.DisplayType to displayType,
            CommonParams.GenericItemCount to genericBannerItemCount,
            CommonParams.ItemCount to itemCount,
            CommonParams.MapShown to isMapShown,
            CommonParams.PromoItemCount to promoBannerItemCount,
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.Id to clientRepository.getClient().id,
            CommonParams.Source to source.name,
            CommonParams.DisplayLocation to mapOf("page_id" to pageId, "section_id" to sectionId.orZero())
        )

        analyticsHelper.sendEventWithParams(CommonEvents.BannerResults, params)
    }

    override fun sendBannerScrolledEvent(
        source: BannerSource,
        startPosition: Int,
        endPosition: Int,
        direction: String,
        bannerDisplayType: String
    ) {
        // Carries no banner-specific data; the start and end positions and the direction string
        // are passed through unchanged.
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.Id to clientRepository.getClient().id,
            CommonParams.Source to source.name,
            CommonParams.StartPosition to startPosition,
            CommonParams.EndPosition to endPosition,
            CommonParams.Direction to direction,
            CommonParams.DisplayType to bannerDisplayType
        )

        analyticsHelper.sendEventWithParams(CommonEvents.BannerScrolled, params)
    }
}
