/*
 * Defines the JSON request body carrying an account number and a begin and end date, serialized by
 * a Moshi-generated adapter.
 */
package com.dorvano.finance.gfacc.account.data.api.model.passbook.digital

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so callers can build it with any subset.
 */
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class DigitalPassbookRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "beginDate")
    val beginDate: String? = null,
    @Json(name = "endDate")
    val endDate: String? = null
)
