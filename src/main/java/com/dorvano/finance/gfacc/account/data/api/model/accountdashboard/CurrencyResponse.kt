/*
 * Holds one currency's parsed dashboard data: its code, a percentage and balances keyed by string.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdashboard

import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so absent keys parse without error.
 */
@JsonClass(generateAdapter = true)
data class CurrencyResponse(
    @Json(name = "amountMap") val amountMap: Map<String, BalanceResponse>? = null,
    @Json(name = "currencyCode") val currencyCode: String? = null,
    @Json(name = "percentage") val percentage: Double? = null
)
