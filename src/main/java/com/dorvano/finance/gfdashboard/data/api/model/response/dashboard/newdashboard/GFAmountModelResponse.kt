/*
 * Describes a monetary amount as read from JSON by Moshi: a raw Float with its currency code and
 * symbol, plus two preformatted strings.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.squareup.moshi.Json

/**
 * Every property is nullable and none has a default value.
 */
data class GFAmountModelResponse(
    @Json(name = "amount")
    val amount: Float?,
    @Json(name = "currencyCode")
    val currencyCode: String?,
    @Json(name = "symbol")
    val symbol: String?,
    @Json(name = "formattedAmount")
    val formattedAmount: String?,
    @Json(name = "formattedAmountDecimal")
    val formattedAmountDecimal: String?,
)
