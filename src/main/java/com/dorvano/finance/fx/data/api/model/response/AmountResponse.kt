/*
 * Moshi model of one money amount as a number plus display strings; all five fields are non-null
 * without defaults, so a missing key fails decoding.
 */
package com.dorvano.finance.fx.data.api.model.response

import com.squareup.moshi.Json

data class AmountResponse(
    @Json(name = "value")
    val value: Double,
    @Json(name = "formattedValue")
    val formattedValue: String,
    @Json(name = "currencySymbol")
    val currencySymbol: String,
    @Json(name = "integerAmount")
    val integerAmount: String,
    @Json(name = "decimalAmount")
    val decimalAmount: String
)
