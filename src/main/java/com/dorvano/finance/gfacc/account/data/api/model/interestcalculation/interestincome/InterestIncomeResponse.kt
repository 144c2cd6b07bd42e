/*
 * Top-level response of the interest income calculation, decoded by a Moshi generated adapter. It
 * nests the calculation result item and a MaturityRateResponse beside three plain strings, and any
 * key missing from the JSON leaves its property null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.MaturityRateResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterestIncomeResponse(
        @Json(name = "successScreen")
        val successScreen: String? = null,
        @Json(name = "transactionDetail")
        val transactionDetail: String? = null,
        @Json(name = "calculationResult")
        val calculationResult: InterestIncomeCalculationResultItem? = null,
        @Json(name = "calculatedMaturityRate")
        val calculatedMaturityRate: MaturityRateResponse? = null,
        @Json(name = "topInfo")
        val topInfo: String? = null
)
