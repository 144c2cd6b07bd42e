/*
 * Dashboard campaign button decoded by Moshi, carrying its id, text, deeplink, uiStyle, buttonCdn
 * and campaignMixPanelId strings.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so partial JSON still decodes and missing keys stay null.
 */
data class CampaignDashboardButtonResponse(
    @Json(name = "buttonCdn")
    val buttonCdn: String? = null,
    @Json(name = "buttonId")
    val buttonId: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null,
    @Json(name = "uiStyle")
    val uiStyle: String? = null,
    @Json(name = "campaignMixPanelId")
    val campaignMixPanelId: String? = null,
)
