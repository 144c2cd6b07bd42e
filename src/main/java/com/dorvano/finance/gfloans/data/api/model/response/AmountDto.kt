/*
 * Carries one amount from JSON as a raw Double, a display string and a currency symbol, each
 * optional.
 */
package com.dorvano.finance.gfloans.data.api.model.response

import com.squareup.moshi.Json

data class AmountDto(
    @Json(name = "amount")
    val amount: Double? = null,
    @Json(name = "formattedAmount")
    val formattedAmount: String? = null,
    @Json(name = "currencySymbol")
    val currencySymbol: String? = null
)
