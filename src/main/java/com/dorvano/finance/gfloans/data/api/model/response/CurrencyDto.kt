/*
 * Describes a currency entry from JSON: a list of codes, a CDN string, an order number and a
 * title.
 */
package com.dorvano.finance.gfloans.data.api.model.response

import com.squareup.moshi.Json

data class CurrencyDto(
    @Json(name = "currencyCodes")
    val currencyCodes: List<String>? = null,
    @Json(name = "currencyCdn")
    val currencyCdn: String? = null,
    @Json(name = "orderNo")
    val orderNo: Int? = null,
    @Json(name = "title")
    val title: String? = null,
)
