/*
 * Top-level Moshi payload for the time-deposit simulation: a list of per-currency constants, plus
 * defaultCurrencyCode, which holds a whole TimeDepositCurrencyConstantsResponse object rather than
 * a code string.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeDepositSimulationConstantsResponse(
    @Json(name = "currencyConstantsList") val currencyConstantsList: List<TimeDepositCurrencyConstantsResponse>? = null,
    @Json(name = "defaultCurrencyCode") val defaultCurrencyCode: TimeDepositCurrencyConstantsResponse? = null
)
