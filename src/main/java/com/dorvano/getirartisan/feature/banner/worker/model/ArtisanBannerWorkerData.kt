/*
 * Immutable holder for one banner action: actionType is required and every other field defaults to
 * null, so a caller passes only the fields it has.
 */
package com.dorvano.getirartisan.feature.banner.worker.model

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

class ArtisanBannerWorkerData(
        val actionType: String,
        val tabId: Int? = null,
        val sourceName: String? = null,
        val keyword: String? = null,
        val deeplinkAction: DeeplinkActionBO? = null,
        val cuisineId: String? = null,
        val verticalId: String? = null,
        val g10ToGLocalsComponentClicked: String? = null,
        val searchClickedType: String? = null,
        val campaignSelectedTab: String? = null,
        val promoListShopIds: List<String>? = null,
) {
}
