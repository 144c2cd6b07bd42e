/*
 * Moshi model for one maturity entry in the interest income constants, holding a period, its label
 * and Int bounds; every field defaults to null, so missing keys decode as null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterestIncomeMaturityConstantsResponse(
    @Json(name = "maturityPeriod") val maturityPeriod: String? = null,
    @Json(name = "maturityPeriodLabel") val maturityPeriodLabel: String? = null,
    @Json(name = "maxValue") val maxValue: Int? = null,
    @Json(name = "minValue") val minValue: Int? = null,
)
