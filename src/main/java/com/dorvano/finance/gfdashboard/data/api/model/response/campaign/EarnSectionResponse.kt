package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

/**
 * The earn section of the member screen; every field is optional.
 */
data class EarnSectionResponse(
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "subText") val subText: String? = null,
    @Json(name = "backgroundColor") val backgroundColor: String? = null
)
