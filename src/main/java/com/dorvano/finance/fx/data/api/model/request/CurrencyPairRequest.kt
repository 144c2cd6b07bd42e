/*
 * Moshi request body with an optional single currency pair code and an optional list of pair
 * codes.
 */
package com.dorvano.finance.fx.data.api.model.request

import com.squareup.moshi.Json

data class CurrencyPairRequest(
    @Json(name = "currencyPairCode")
    val currencyPairCode: String? = null,
    @Json(name = "currencyPairCodeList")
    val currencyPairCodeList: List<String>? = null
)
