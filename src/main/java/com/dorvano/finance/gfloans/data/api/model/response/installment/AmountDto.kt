/*
 * Moshi model of a sum; the JSON key currencySymbol fills the currency property.
 */
package com.dorvano.finance.gfloans.data.api.model.response.installment

import com.squareup.moshi.Json

data class AmountDto(
    @Json(name = "currencySymbol") val currency: String? = null,
    @Json(name = "amount") val amount: Double? = null
)
