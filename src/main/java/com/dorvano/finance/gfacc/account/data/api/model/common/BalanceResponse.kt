/*
 * Moshi model for one balance: currency symbol, integer and decimal amount parts, a title and a
 * numeric value.
 */
package com.dorvano.finance.gfacc.account.data.api.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * value is read from a JSON number as a Double; absent fields stay null.
 */
@JsonClass(generateAdapter = true)
data class BalanceResponse(
    @Json(name = "currencySymbol") val currencySymbol: AmountItemResponse? = null,
    @Json(name = "decimalAmount") val decimalAmount: AmountItemResponse? = null,
    @Json(name = "integerAmount") val integerAmount: AmountItemResponse? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "value") val value: Double? = null
)
