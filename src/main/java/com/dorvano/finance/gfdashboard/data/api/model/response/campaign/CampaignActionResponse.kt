/*
 * Campaign action decoded by Moshi: a text label with an optional in-app deeplink or external
 * link, plus type and buttonId strings.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Each property defaults to null, so a key absent from the JSON leaves that field null.
 */
data class CampaignActionResponse(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null,
    @Json(name = "externalLink")
    val externalLink: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "buttonId")
    val buttonId: String? = null
)
