package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

/**
 * Offers list and dashboard campaigns; a missing key stays null instead of becoming empty.
 */
data class CampaignsResponse(
    @Json(name = "offerList") val offerList: List<CampaignListResponse>? = null,
    @Json(name = "dashboard") val dashboard: CampaignListResponse? = null,
    @Json(name = "showMessageBoxForCampaign") val showMessageBoxForCampaign: Boolean? = null
)
