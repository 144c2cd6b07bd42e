/*
 * Holds a campaign detail parsed from JSON by Moshi; nested fields reuse CampaignActionResponse,
 * CampaignDrawerResponse and the shared Deeplink model.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so an absent or null key leaves that field null
 * and readers must check each one.
 */
data class CampaignDetailResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "detailPageImage") val detailPageImage: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "expirationDate") val expirationDate: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "buttons") val buttons: List<CampaignActionResponse>? = null,
    @Json(name = "showDetail") val showDetail: Boolean? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "externalLink") val externalLink: String? = null,
    @Json(name = "keyList") val keyList: List<String>? = null,
    @Json(name = "campaignMixPanelId") val campaignMixPanelId: String? = null,
    @Json(name = "campaignDrawer") val campaignDrawer: CampaignDrawerResponse? = null
)
