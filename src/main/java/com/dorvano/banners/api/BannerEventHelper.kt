/*
 * Declares the callbacks a banner list uses to report scroll, click, seen and load events, each
 * tagged with its BannerSource and a display type string.
 */
package com.dorvano.banners.api

interface BannerEventHelper {
    /**
     * Reports one scroll as the range from startPosition to endPosition, plus a direction string.
     */
    fun sendBannerScrolledEvent(
        source: BannerSource,
        startPosition: Int,
        endPosition: Int,
        direction: String,
        bannerDisplayType: String
    )

    fun sendBannerClickedEvent(
        banner: BannerModel,
        source: BannerSource,
        bannerType: Int,
        position: Int,
        bannerDisplayType: String,
        subCategoryId: String? = null,
        pageId: Int? = null,
        sectionId: Int = 0
    )

    fun sendBannerSeenEvent(
        banner: BannerModel,
        bannerType: Int,
        source: BannerSource,
        bannerPosition: Int,
        bannerDisplayType: String,
        subCategoryId: String? = null,
        pageId: Int? = null,
        sectionId: Int = 0
    )

    /**
     * The three lists are read side by side, so the same index in bannerIds, bannerTypes and
     * campaignNames describes one banner.
     */
    fun sendBannerLoadedEvent(
        bannerIds: List<String>,
        bannerTypes: List<Int>,
        campaignNames: List<String>,
        source: BannerSource,
        itemCount: Int,
        displayType: String,
        pageId: Int? = null,
        sectionId: Int = 0
    )
}
