/*
 * Holds a money amount parsed by Moshi from server JSON.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

import com.squareup.moshi.Json

/**
 * All four fields default to null, so a missing key leaves its value null.
 */
data class AmountResponse(
  @Json(name = "amount") val amount: Double? = null,
  @Json(name = "formattedAmount") val formattedAmount: String? = null,
  @Json(name = "currencySymbol") val currencySymbol: String? = null,
  @Json(name = "rightCurrencySymbol") val rightCurrencySymbol: String? = null
)
