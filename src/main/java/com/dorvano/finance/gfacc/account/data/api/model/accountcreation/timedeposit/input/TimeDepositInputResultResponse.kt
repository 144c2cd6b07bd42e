/*
 * Holds a parsed time deposit input result: the interest rate as HTML, key-value rows, an
 * information text and a calculated maturity.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input

import com.dorvano.finance.gfacc.account.data.api.model.common.KeyValueInfoResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a missing JSON key yields null rather than a parse error.
 */
@JsonClass(generateAdapter = true)
data class TimeDepositInputResultResponse(
    @Json(name = "interestRateHtml") val interestRateHtml: String? = null,
    @Json(name = "keyValueList") val keyValueList: List<KeyValueInfoResponse>? = null,
    @Json(name = "information") val information: String? = null,
    @Json(name = "calculatedMaturity") val calculatedMaturity: MaturityRateResponse? = null,
)
