/*
 * Pairs an optional cdnUrl with a message for one entry of a drawer's infoModelList.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

data class CampaignInfoResponse(
    @Json(name = "cdnUrl") val cdnUrl: String? = null,
    @Json(name = "message") val message: String? = null
)
