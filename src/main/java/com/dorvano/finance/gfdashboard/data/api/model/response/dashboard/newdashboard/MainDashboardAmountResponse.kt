/*
 * Moshi model of one amount: a Double alongside formatted strings, a symbol and a currency code,
 * each null when absent from the JSON.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.squareup.moshi.Json

data class MainDashboardAmountResponse(
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "symbol") val symbol: String? = null,
    @Json(name = "formattedAmount") val formattedAmount: String? = null,
    @Json(name = "formattedAmountDecimal") val formattedAmountDecimal: String? = null,
    @Json(name = "currencyCode") val currencyCode: String? = null
)
