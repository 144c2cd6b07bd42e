/*
 * Pairs a section header with the rate rows read from the value key.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.rates

import com.squareup.moshi.Json

data class RateSectionDto(
    @Json(name = "section") val section: SectionDto? = null,

    @Json(name = "value") val value: List<RateDetail>? = null
)
