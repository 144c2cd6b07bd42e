/*
 * Models one currency pair as Moshi reads it, mapping currencyPair-prefixed keys onto short names
 * while productId keeps its key.
 */
package com.dorvano.finance.fx.data.api.model.response

import com.squareup.moshi.Json

/**
 * All fields default to null.
 */
data class RatePairResponse(
    @Json(name = "currencyPairName")
    val name: String? = null,
    @Json(name = "currencyPairShortName")
    val shortname: String? = null,
    @Json(name = "currencyPairImageReference")
    val image: String? = null,
    @Json(name = "currencyPairSearchString")
    val searchString: String? = null,
    @Json(name = "productId")
    val productId: String? = null
)
