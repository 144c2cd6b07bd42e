/*
 * Models the JSON reply describing a selection flag, a date range, its allowed limits and a list
 * of account key-value rows, decoded by a Moshi-generated adapter.
 */
package com.dorvano.finance.gfacc.account.data.api.model.passbook.digitaloption

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfacc.account.data.api.model.common.KeyValueAmountResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All six fields are nullable with null defaults, so absent keys decode as null; maxDayInterval is
 * typed as a string, so any numeric comparison needs parsing first.
 */
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class DigitalOptionResponse(
    @Json(name = "isDigitalPassbookSelected")
    val isDigitalPassbookSelected: Boolean? = null,
    @Json(name = "beginDate")
    val beginDate: String? = null,
    @Json(name = "endDate")
    val endDate: String? = null,
    @Json(name = "minimumBeginDate")
    val minimumBeginDate: String? = null,
    @Json(name = "maxDayInterval")
    val maxDayInterval: String? = null,
    @Json(name = "accountInfoKeyValueList")
    val accountInfoKeyValueList: List<KeyValueAmountResponse>? = null
)
