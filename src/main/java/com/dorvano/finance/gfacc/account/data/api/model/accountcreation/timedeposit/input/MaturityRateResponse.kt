/*
 * Moshi model for one maturity choice: its maturity day as a string, plus plain, HTML and
 * formatted display texts.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Any key may be missing, so callers must handle null text and null maturityDay.
 */
@JsonClass(generateAdapter = true)
data class MaturityRateResponse(
    @Json(name = "text") val text: String? = null,
    @Json(name = "htmlText") val htmlText: String? = null,
    @Json(name = "maturityDay") val maturityDay: String? = null,
    @Json(name = "formattedText") val formattedText: String? = null,
)
