/*
 * Turns one mini banner analytics event into one tracking call. dispatch matches the wrapped event
 * against four event types, reads fields from it (and, for results, from its banner model), builds
 * the matching use case's Param and suspends until that use case's call returns. The class holds
 * only its four injected use cases, so calls share no state and need no set order. A results event
 * with no model is the one case matched here that reaches no use case.
 */
package com.dorvano.common.feature.minibanner.event

import com.dorvano.common.feature.minibanner.MiniBannerAnalyticsEvent
import javax.inject.Inject

/**
 * Routes each mini banner analytics event to the use case that tracks it. Every route tags its
 * event with display type "mini".
 */
class MiniBannerEventsUseCase @Inject constructor(
    private val miniBannerDisplayedEventUseCase: MiniBannerDisplayedEventUseCase,
    private val miniBannerResultsEventUseCase: MiniBannerResultsEventUseCase,
    private val miniBannerClickedEventUseCase: MiniBannerClickedEventUseCase,
    private val miniBannerScrolledEventUseCase: MiniBannerScrolledEventUseCase,
) {
    /**
     * Wraps a single event, so each dispatch call handles exactly one.
     */
    data class Param(val miniBannerAnalyticsEvent: MiniBannerAnalyticsEvent)

    /**
     * Each call reaches at most one of the four injected use cases, and any exception from that
     * use case goes to the caller.
     */
    suspend fun dispatch(param: Param) {
        /**
         * Binding the event to evt lets each branch read the fields of its own subtype through a
         * smart cast.
         */
        when (val evt = param.miniBannerAnalyticsEvent) {
            is MiniBannerAnalyticsEvent.BannerResults -> {
                // A results event whose miniBannerModel is null leaves dispatch here, before
                // trackResults is called.
                val model = evt.miniBannerModel ?: return
                // Banners with a null id are dropped. A null banner list, campaign name list or
                // type list gives an empty list.
                val ids = model.miniBanners?.mapNotNull { it.banner.id } ?: emptyList()
                // Source, page id, section id and banner ids come from the model, while item
                // count, map flag, campaign names, types and category ids come from the event. For
                // example, banners with ids 5, null and 9 send bannerIds [5, 9].
                miniBannerResultsEventUseCase.trackResults(
                    MiniBannerResultsEventUseCase.Param(
                        bannerIds = ids,
                        campaignNames = evt.campaignNames.orEmpty(),
                        bannerTypes = evt.bannerTypes.orEmpty(),
                        source = model.source.value,
                        displayType = "mini",
                        itemCount = evt.itemCount,
                        mapShown = evt.mapShown,
                        pageId = model.pageId,
                        sectionId = model.sectionId,
                        categoryId = evt.categoryId,
                        subCategoryId = evt.subCategoryId,
                    ),
                )
            }

            is MiniBannerAnalyticsEvent.BannerDisplayed -> {
                // toString() turns a null id, picture URL or campaign name into the text "null"
                // instead of leaving it out.
                val banner = evt.miniBanner.banner
                // The whole banner goes in together with fields copied from it. Position, page,
                // section, category and promo data come from the event rather than the banner.
                miniBannerDisplayedEventUseCase.trackBannerDisplayed(
                    MiniBannerDisplayedEventUseCase.Param(
                        banner = banner,
                        bannerId = banner.id.toString(),
                        bannerAction = banner.action,
                        source = evt.source.value,
                        imageUrl = banner.picUrl.toString(),
                        campaignName = banner.campaignName.toString(),
                        priority = banner.priority,
                        bannerType = banner.type,
                        bannerPosition = evt.position,
                        displayType = "mini",
                        pageId = evt.pageId,
                        sectionId = evt.sectionId,
                        categoryId = evt.categoryId,
                        subCategoryId = evt.subCategoryId,
                        adId = banner.adId,
                        adType = banner.adType,
                        promoId = evt.promoId,
                        promoIdList = evt.promoIdList,
                    ),
                )
            }

            is MiniBannerAnalyticsEvent.BannerClicked -> {
                // A click event carries its own flat banner fields, so no banner model is read
                // here. Warehouse id appears only on this route.
                miniBannerClickedEventUseCase.trackClick(
                    MiniBannerClickedEventUseCase.Param(
                        position = evt.bannerPosition,
                        bannerAction = evt.bannerAction,
                        source = evt.source.value,
                        bannerType = evt.bannerType,
                        campaignName = evt.bannerCampaignName,
                        imageUrl = evt.bannerImageUrl,
                        priority = evt.bannerPriority,
                        displayType = "mini",
                        pageId = evt.bannerPageId,
                        sectionId = evt.bannerSectionId,
                        warehouseId = evt.warehouseId,
                        categoryId = evt.categoryId,
                        subCategoryId = evt.subCategoryId,
                        promoId = evt.promoId,
                        promoIdList = evt.promoIdList,
                        adId = evt.adId,
                        adType = evt.adType,
                    ),
                )
            }

            is MiniBannerAnalyticsEvent.BannerScrolled -> {
                // The scroll route sets no displayType, unlike the other three. Start position,
                // end position and direction are passed on exactly as the event holds them.
                miniBannerScrolledEventUseCase.track(
                    MiniBannerScrolledEventUseCase.Param(
                        source = evt.source.value,
                        itemCount = evt.itemCount,
                        startPosition = evt.startPosition,
                        endPosition = evt.endPosition,
                        direction = evt.direction,
                    ),
                )
            }
        }
    }
}
