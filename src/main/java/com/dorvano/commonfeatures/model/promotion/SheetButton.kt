/*
 * Holds one sheet button's optional style, title, deeplink redirection, route type and campaign
 * details, all defaulting to null.
 */
package com.dorvano.commonfeatures.model.promotion

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

data class SheetButton(
    val style: String? = null,
    val title: String? = null,
    val redirection: DeeplinkActionBO? = null,
    val routeType: Int? = null,
    val campaignDetailInfo: CampaignDetailInfo? = null
)
