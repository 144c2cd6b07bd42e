/*
 * Turns each mini-banner analytics event into a call on the use case that tracks that kind of
 * event. dispatch picks a branch by the event's subtype and copies the event's fields into that
 * use case's Param. Every branch sets target to "mini". The class keeps no state of its own, so it
 * only forwards each event and suspends until the chosen tracker returns.
 */
package com.dorvano.common.feature.minibanner.event

import com.dorvano.common.feature.minibanner.MiniBannerAnalyticsEvent
import com.dorvano.commonlibrary.extensions.orZero
import javax.inject.Inject

class MiniBannerEventsUseCase @Inject constructor(
    private val miniBannerDisplayedEventUseCase: MiniBannerDisplayedEventUseCase,
    private val miniBannerResultsEventUseCase: MiniBannerResultsEventUseCase,
    private val miniBannerClickedEventUseCase: MiniBannerClickedEventUseCase,
    private val miniBannerScrolledEventUseCase: MiniBannerScrolledEventUseCase,
) {
    /**
     * Wraps one event so that dispatch takes a single argument, like the other use cases here.
     */
    data class Param(val miniBannerAnalyticsEvent: MiniBannerAnalyticsEvent)

    /**
     * The when is used as a statement, so an event of any subtype without a branch here is dropped
     * silently.
     */
    suspend fun dispatch(param: Param) {
        when (val evt = param.miniBannerAnalyticsEvent) {
            is MiniBannerAnalyticsEvent.BannerResults -> {
                // A results event with no model is not tracked at all.
                val model = evt.model ?: return
                // Ids and campaign names are filtered for nulls separately. If there are two
                // banners, the first with a null id and the second with a null name, each list has
                // one entry, and those entries come from different banners. A missing banner list
                // gives two empty lists.
                val ids = model.miniBannersValue?.mapNotNull { it.banner.id } ?: emptyList()
                val names = model.miniBannersValue?.mapNotNull { it.banner.campaignName } ?: emptyList()
                val source = model.sourceValue.value
                val page = model.pageIdValue
                val section = model.sectionIdValue
                val category = model.categoryIdValue
                val subCategory = model.subCategoryIdValue
                // A null page or section id is sent as zero, but category and sub-category ids are
                // passed as they are, nulls included.
                miniBannerResultsEventUseCase.trackResults(
                    MiniBannerResultsEventUseCase.Param(
                        bannerIds = ids,
                        campaignNames = names,
                        set = evt.types,
                        source = source,
                        target = "mini",
                        pageId = page.orZero(),
                        sectionId = section.orZero(),
                        categoryId = category,
                        subCategoryId = subCategory,
                        bannersCount = evt.count,
                        bannersShown = evt.shown,
                    ),
                )
            }

            is MiniBannerAnalyticsEvent.BannerDisplayed -> {
                // The id, picture URL and campaign name are turned into text with toString(), so a
                // null one reaches the tracker as the text "null". A null priority or type becomes
                // zero.
                miniBannerDisplayedEventUseCase.trackBannerDisplayed(
                    parameters = MiniBannerDisplayedEventUseCase.Param(
                        model = evt.banner.banner,
                        bannerId = evt.banner.banner.id.toString(),
                        urlString = evt.banner.banner.action,
                        segment = evt.segment.value,
                        picUrl = evt.banner.banner.picUrl.toString(),
                        campaignName = evt.banner.banner.campaignName.toString(),
                        priority = evt.banner.banner.priority.orZero(),
                        type = evt.banner.banner.type.orZero(),
                        bannerPosition = evt.index,
                        target = "mini",
                        page = evt.page,
                        section = evt.section,
                        category = evt.category,
                        subCategory = evt.subCategory,
                        promo = evt.promo,
                        promoList = evt.promoList,
                    ),
                )
            }

            is MiniBannerAnalyticsEvent.BannerClicked -> {
                // The click event's source value is sent as the segment, and every other field is
                // copied as it is.
                miniBannerClickedEventUseCase.trackClick(
                    MiniBannerClickedEventUseCase.Param(
                        bannerPosition = evt.bannerPosition,
                        action = evt.action,
                        segment = evt.source.value,
                        bannerType = evt.bannerType,
                        campaignName = evt.campaignName,
                        imageUrl = evt.imageUrl,
                        bannerPriority = evt.bannerPriority,
                        target = "mini",
                        bannerPage = evt.bannerPage,
                        bannerSectionId = evt.bannerSectionId,
                        warehouseId = evt.warehouseId,
                        categoryId = evt.categoryId,
                        subCategoryId = evt.subCategoryId,
                        promoId = evt.promoId,
                        promoIdList = evt.promoIdList,
                    ),
                )
            }

            is MiniBannerAnalyticsEvent.BannerScrolled -> {
                // For a scroll, the event's segment value is sent as the source, along with the
                // item count and the start and end positions.
                miniBannerScrolledEventUseCase.track(
                    MiniBannerScrolledEventUseCase.Param(
                        source = evt.segment.value,
                        itemCount = evt.count,
                        startPosition = evt.start,
                        endPosition = evt.end,
                        direction = evt.directionName,
                    ),
                )
            }
        }
    }
}
