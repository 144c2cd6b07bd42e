/*
 * Moshi-mapped model of two optional account lists, keyed accountListFrom and accountListTo, and a
 * flag; absent keys leave null.
 */
package com.dorvano.finance.fx.data.api.model.response

import com.squareup.moshi.Json

data class AccountListResponse(
    @Json(name = "accountListFrom")
    val listFrom: List<AccountResponse>? = null,
    @Json(name = "accountListTo")
    val listTo: List<AccountResponse>? = null,
    @Json(name = "newToAccountInterestFlag")
    val newToAccountInterestFlag: Boolean? = null
)
