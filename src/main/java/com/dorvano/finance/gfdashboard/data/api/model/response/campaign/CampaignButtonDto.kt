/*
 * Holds a campaign button's text, type, actionId and deeplink. Each is nullable and defaults to
 * null when the JSON omits it.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class CampaignButtonDto(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "actionId")
    val actionId: String? = null,
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null,
)
