/*
 * Carries an amount from JSON, both as a raw number and as formatted text with symbol and currency
 * code.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdetail

import com.squareup.moshi.Json

/**
 * All fields are nullable with null defaults.
 */
data class MainDashboardAmountResponse(
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "symbol") val symbol: String? = null,
    @Json(name = "formattedAmount") val formattedAmount: String? = null,
    @Json(name = "formattedAmountDecimal") val formattedAmountDecimal: String? = null,
    @Json(name = "currencyCode") val currencyCode: String? = null
)
