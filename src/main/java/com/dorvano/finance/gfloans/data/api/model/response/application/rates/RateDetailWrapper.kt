/*
 * Groups a titled rate tab and its info text with the sections listed under the insuranceModel
 * key.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.rates

import com.squareup.moshi.Json

data class RateDetailWrapper(
    @Json(name = "title") val title: String? = null,

    @Json(name = "infoText") val infoText: String? = null,

    @Json(name = "insuranceModel") val insuranceModel: List<RateSectionDto>? = null
)
