/*
 * Moshi request body carrying optional from and to currency codes, each null by default.
 */
package com.dorvano.finance.fx.data.api.model.request

import com.squareup.moshi.Json

data class AccountListRequest(
    @Json(name = "currencyCodeFrom")
    val codeFrom: String? = null,
    @Json(name = "currencyCodeTo")
    val codeTo: String? = null
)
