/*
 * Carries the parsed dashboard total: three balance totals named for EUR, TRY and USD, a title,
 * per-currency entries and category strings.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdashboard

import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A generated Moshi adapter reads this; any absent key leaves its field null.
 */
@JsonClass(generateAdapter = true)
data class TotalBalanceResponse(
    @Json(name = "currencyList") val currencyList: List<CurrencyResponse>? = null,
    @Json(name = "totalBalanceInEur") val totalBalanceInEur: BalanceResponse? = null,
    @Json(name = "totalBalanceInTry") val totalBalanceInTry: BalanceResponse? = null,
    @Json(name = "totalBalanceInUsd") val totalBalanceInUsd: BalanceResponse? = null,
    @Json(name = "totalBalanceTitle") val totalBalanceTitle: String? = null,
    @Json(name = "currencyCategoryList") val currencyCategoryList: List<String>? = null
)
