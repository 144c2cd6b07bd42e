package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

/**
 * The last-day banner of the member screen; every field is optional.
 */
data class LastDaySectionResponse(
    @Json(name = "text") val text: String? = null,
    @Json(name = "backgroundColor") val backgroundColor: String? = null
)
