/*
 * Holds one money value as Moshi reads it from JSON: a raw numeric amount beside a symbol, a
 * currency code and two preformatted strings.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.squareup.moshi.Json

data class MainDashboardAmountResponse(
    @Json(name = "amount")
    val amount: Double? = null,
    @Json(name = "symbol")
    val symbol: String? = null,
    @Json(name = "formattedAmount")
    val formattedAmount: String? = null,
    @Json(name = "formattedAmountDecimal")
    val formattedAmountDecimal: String? = null,
    @Json(name = "currencyCode")
    val currencyCode: String? = null
)
