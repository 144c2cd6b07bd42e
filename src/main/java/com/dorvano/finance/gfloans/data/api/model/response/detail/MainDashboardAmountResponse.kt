/*
 * Carries one amount both as a raw Double and as formatted strings, with its symbol and currency
 * code alongside.
 */
package com.dorvano.finance.gfloans.data.api.model.response.detail

import com.squareup.moshi.Json

/**
 * Every field defaults to null when its key is absent.
 */
data class MainDashboardAmountResponse(
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "symbol") val symbol: String? = null,
    @Json(name = "formattedAmount") val formattedAmount: String? = null,
    @Json(name = "formattedAmountDecimal") val formattedAmountDecimal: String? = null,
    @Json(name = "currencyCode") val currencyCode: String? = null
)
