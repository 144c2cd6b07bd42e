/*
 * Carries one money value from a JSON response: the raw number, its currency code and symbol, and
 * two ready-formatted display strings, each of which may be null.
 */
package com.dorvano.finance.gfloans.data.api.model.response.detail

import com.squareup.moshi.Json

data class DetailAmountDto(
    @Json(name = "amount")
    val amount: Double? = null,
    @Json(name = "currencyCode")
    val currencyCode: String? = null,
    @Json(name = "formattedAmount")
    val formattedAmount: String? = null,
    @Json(name = "formattedAmountDecimal")
    val formattedAmountDecimal: String? = null,
    @Json(name = "symbol")
    val symbol: String? = null
)
