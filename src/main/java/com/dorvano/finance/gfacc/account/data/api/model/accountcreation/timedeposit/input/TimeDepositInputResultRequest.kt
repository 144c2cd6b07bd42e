/*
 * Moshi model sending balance as Double, maturity day as Int and a currency code.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With Moshi's default settings, null fields are left out of the written JSON.
 */
@JsonClass(generateAdapter = true)
data class TimeDepositInputResultRequest(
    @Json(name = "balance") val balance: Double? = null,
    @Json(name = "dayOfMaturity") val dayOfMaturity: Int? = null,
    @Json(name = "currencyCode") val currencyCode: String? = null
)
