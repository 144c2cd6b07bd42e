/*
 * Moshi request body with a balance, a maturity day, a currency code and an end date. All are
 * nullable strings defaulting to null, so callers must format amounts and dates as text before
 * sending.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TDCustomMaturitySelectionResultRequest(
    @Json(name = "balance")
    val balance: String? = null,
    @Json(name = "dayOfMaturity")
    val dayOfMaturity: String? = null,
    @Json(name = "currencyCode")
    val currencyCode: String? = null,
    @Json(name = "endDate")
    val endDate: String? = null,
)
