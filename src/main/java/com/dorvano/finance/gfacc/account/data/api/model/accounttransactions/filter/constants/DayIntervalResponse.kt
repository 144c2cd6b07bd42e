/*
 * One day-range choice: a day count paired with its display text.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.constants

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Either key may be absent, since both fields default to null.
 */
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class DayIntervalResponse(
    @Json(name = "dayCount") val dayCount: Int? = null,
    @Json(name = "text") val text: String? = null
)
