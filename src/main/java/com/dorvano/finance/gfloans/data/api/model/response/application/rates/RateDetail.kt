/*
 * Holds one rate row: a term range string with the interest rate and annual cost rate as
 * ready-formatted text.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.rates

import com.squareup.moshi.Json

data class RateDetail(
    @Json(name = "termRange") val termRange: String? = null,

    @Json(name = "formattedInterestRate") val formattedInterestRate: String? = null,

    @Json(name = "formattedAnnualCostRate") val formattedAnnualCostRate: String? = null
)
