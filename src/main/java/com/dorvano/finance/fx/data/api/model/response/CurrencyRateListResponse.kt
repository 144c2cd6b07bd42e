/*
 * Models the JSON of a currency rate list for Moshi, with rates under two keys mapped to
 * ratesTryBased and ratesCrossBased.
 */
package com.dorvano.finance.fx.data.api.model.response

import com.squareup.moshi.Json

/**
 * Each field defaults to null, so a missing key reads as null.
 */
data class CurrencyRateListResponse(
    @Json(name = "lastUpdate")
    val lastUpdate: String? = null,
    @Json(name = "priceQuoteListVsTry")
    val ratesTryBased: List<RateResponse>? = null,
    @Json(name = "priceQuoteListNoTry")
    val ratesCrossBased: List<RateResponse>? = null,
    @Json(name = "currencyPairCodeList")
    val currencyPairCodeList: List<String>? = null,
    @Json(name = "isWsOpen")
    val isWsOpen: Boolean? = null,
    @Json(name = "navigationButtonList")
    val navigationButtonList: List<ButtonResponse>? = null
)
