/*
 * Request body for the interest income calculation, written by Moshi's generated adapter. balance
 * and maturityCount are Ints, so only whole amounts fit, and every field defaults to null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterestIncomeCalculationResultRequest(
        @Json(name = "balance")
        val balance: Int? = null,
        @Json(name = "maturityCount")
        val maturityCount: Int? = null,
        @Json(name = "maturityPeriod")
        val maturityPeriod: String? = null,
        @Json(name = "currencyCode")
        val currencyCode: String? = null,
        @Json(name = "accountType")
        val accountType: String? = null
)
