/*
 * Models the analytics events of a mini banner feature as a closed set of immutable records: a
 * click, a display, a results summary and a scroll. Because the base class is sealed, a when over
 * it can cover all four cases without an else branch.
 */
package com.dorvano.common.feature.minibanner

import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

sealed class MiniBannerAnalyticsEvent {

    /**
     * Holds the clicked banner's action, image, campaign and ad fields as separate values, while
     * BannerDisplayed carries the whole MiniBanner.
     */
    data class BannerClicked(
        val bannerAction: DeeplinkActionBO?,
        val bannerPosition: Int,
        val bannerImageUrl: String?,
        val bannerCampaignName: String?,
        val bannerType: Int,
        val bannerPriority: Int,
        val warehouseId: String?,
        val cityId: String?,
        val countryCode: String?,
        val adId: String?,
        val adType: String?,
        val bannerSectionId: Int,
        val bannerPageId: Int?,
        val pageId: Int?,
        val source: SegmentSource,
        val subCategoryId: String,
        val categoryId: String,
        val promoId: String?,
        val promoIdList: List<String>?
    ) : MiniBannerAnalyticsEvent()

    data class BannerDisplayed(
        val miniBanner: MiniBanner,
        val position: Int,
        val pageId: Int,
        val sectionId: Int?,
        val source: SegmentSource,
        val subCategoryId: String?,
        val categoryId: String?,
        val promoId: String?,
        val promoIdList: List<String>?
    ) : MiniBannerAnalyticsEvent()

    /**
     * Summarizes a loaded set of banners; the model, count and lists may be null, but mapShown
     * must always be given.
     */
    data class BannerResults(
        val miniBannerModel: MiniBannerModel?,
        val subCategoryId: String,
        val categoryId: String,
        val itemCount: Int?,
        val campaignNames: List<String>?,
        val bannerTypes: List<Int>?,
        val mapShown: Boolean
    ) : MiniBannerAnalyticsEvent()

    /**
     * startPosition and endPosition bound the scrolled range, and direction is a free string.
     */
    data class BannerScrolled(
        val itemCount: Int?,
        val startPosition: Int,
        val endPosition: Int,
        val direction: String,
        val source: SegmentSource,
        val miniBanner: MiniBanner
    ) : MiniBannerAnalyticsEvent()
}
