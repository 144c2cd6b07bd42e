/*
 * The rounded banner fragment calls this once per tap on a clickable banner, passing the tapped
 * action with the banner's position, image URL, campaign, type, priority, location, ad and promo
 * fields.
 */
package com.dorvano.common.feature.roundedbanner

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

interface RoundedBannerEventListener {
    fun onBannerEvent(
        bannerAction: DeeplinkActionBO?,
        bannerPosition: Int,
        bannerImageUrl: String?,
        bannerCampaignName: String?,
        bannerType: Int,
        bannerPriority: Int,
        warehouseId: String?,
        cityId: String?,
        countryCode: String?,
        adId: String?,
        adType: String?,
        pageId: Int?,
        promoId: String?,
        promoIdList: List<String>?
    )
}
