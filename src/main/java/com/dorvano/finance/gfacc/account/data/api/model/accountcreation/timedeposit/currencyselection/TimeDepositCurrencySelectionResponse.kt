/*
 * Moshi model for the time deposit currency selection response, wrapping a list of currency items.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.currencyselection

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * currencyList defaults to null, not an empty list, so an absent key leaves callers a null list to
 * handle.
 */
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class TimeDepositCurrencySelectionResponse(
    @Json(name = "currencyList")
    val currencyList: List<CurrencyItemResponse>? = null
)
