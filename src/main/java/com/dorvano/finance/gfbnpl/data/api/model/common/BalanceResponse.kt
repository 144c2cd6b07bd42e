/*
 * Moshi model of a balance split into currency symbol, integer and decimal display pieces, each an
 * AmountItemResponse, alongside a title and numeric value.
 */
package com.dorvano.finance.gfbnpl.data.api.model.common

import com.squareup.moshi.Json

data class BalanceResponse(
    @Json(name = "currencySymbol")
    val currencySymbol: AmountItemResponse? = null,
    @Json(name = "decimalAmount")
    val decimalAmount: AmountItemResponse? = null,
    @Json(name = "integerAmount")
    val integerAmount: AmountItemResponse? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "value")
    val value: Double? = null
)
