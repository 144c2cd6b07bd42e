/*
 * Holds a currency entry parsed by Moshi, with a list of codes, an order number and a title.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

import com.squareup.moshi.Json

/**
 * Unlike the other responses, these fields have no defaults, so Kotlin code building one must pass
 * every value.
 */
data class CurrencyResponse(
  @Json(name = "currencyCodes") val currencyCodes: List<String>?,
  @Json(name = "currencyCdn") val currencyCdn: String?,
  @Json(name = "orderNo") val orderNo: Int?,
  @Json(name = "title") val title: String?
)
