/*
 * Models one currency as Moshi reads it, mapping currency-prefixed JSON keys like
 * currencyImageReference onto short names like image.
 */
package com.dorvano.finance.fx.data.api.model.response

import com.squareup.moshi.Json

/**
 * The two flags are nullable Booleans, so readers must treat an absent key (null) apart from
 * false.
 */
data class CurrencyResponse(
    @Json(name = "currencyCode")
    val code: String? = null,
    @Json(name = "currencyName")
    val name: String? = null,
    @Json(name = "currencyShortName")
    val shortName: String? = null,
    @Json(name = "currencySymbol")
    val symbol: String? = null,
    @Json(name = "currencyImageReference")
    val image: String? = null,
    @Json(name = "isCommodity")
    val isCommodity: Boolean? = null,
    @Json(name = "isRoundedDecimal")
    val isRoundedDecimal: Boolean? = null,
    @Json(name = "commoditySymbol")
    val commoditySymbol: String? = null,
    @Json(name = "currencyType")
    val currencyType: String? = null
)
