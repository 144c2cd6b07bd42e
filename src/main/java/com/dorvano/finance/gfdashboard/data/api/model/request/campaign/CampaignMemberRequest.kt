package com.dorvano.finance.gfdashboard.data.api.model.request.campaign

import com.squareup.moshi.Json

/**
 * mockFlag defaults to null, so CampaignMemberRequest() sends no flag value.
 */
data class CampaignMemberRequest(
    @Json(name = "mockFlag")
    val mockFlag: Int? = null
)
