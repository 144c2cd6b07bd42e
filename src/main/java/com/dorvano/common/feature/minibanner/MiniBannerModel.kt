/*
 * Holds the settings for a strip of mini banners: the banners, page and section ids, source,
 * auto-swipe timing, start position and category ids, with a fresh random UUID by default.
 */
package com.dorvano.common.feature.minibanner

import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import java.util.UUID

data class MiniBannerModel(
    var uuid: String = UUID.randomUUID().toString(),
    var miniBanners: List<MiniBanner>? = null,
    var pageId: Int = 0,
    var sectionId: Int = 0,
    var source: SegmentSource = SegmentSource.HOME_PAGE,
    val autoSwipePeriod: Long = 5000L,
    val autoSwipeDuration: Int = 700,
    val bannerStartPosition: Int = 0,
    val categoryId: String = "",
    val subCategoryId: String = "",
)
