package com.dorvano.finance.gfkmh.data.api.model.application.limitcheck

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is optional; a missing key decodes to null.
 */
@JsonClass(generateAdapter = true)
data class KmhLimitCheckResponse(
    @Json(name = "limit") val limit: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
)
