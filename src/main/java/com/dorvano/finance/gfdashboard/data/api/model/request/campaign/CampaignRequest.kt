package com.dorvano.finance.gfdashboard.data.api.model.request.campaign

import com.squareup.moshi.Json

/**
 * Records one interaction with a campaign; each field is sent as given, null included.
 */
data class CampaignRequest(
    @Json(name = "id")
    val id: String?,
    @Json(name = "interactionPoint")
    val interactionPoint: String?,
    @Json(name = "selectedButtonId")
    val selectedButtonId: String?
)
