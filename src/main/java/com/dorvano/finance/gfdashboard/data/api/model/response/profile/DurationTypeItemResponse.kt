/*
 * Moshi model of one duration option, holding a unit, an integer value and a nullable default
 * flag.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class DurationTypeItemResponse(
    @Json(name = "default") val default: Boolean?,
    @Json(name = "unit") val unit: String?,
    @Json(name = "value") val value: Int?
)
