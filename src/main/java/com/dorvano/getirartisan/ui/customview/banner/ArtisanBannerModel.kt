/*
 * Holds the banner list and auto-swipe period that ArtisanBannerView.setData applies.
 */
package com.dorvano.getirartisan.ui.customview.banner

import com.dorvano.core.domain.model.business.BannerBO

data class ArtisanBannerModel(
    var banners: ArrayList<BannerBO>? = null,
    val autoSwipePeriod: Long = 0,
)
