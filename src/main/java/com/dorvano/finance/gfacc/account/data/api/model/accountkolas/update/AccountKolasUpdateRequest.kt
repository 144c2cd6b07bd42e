/*
 * Moshi-serialized body that pairs an optional account number with an optional integer index.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountkolas.update

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields default to null, so an unset index is null rather than zero.
 */
@JsonClass(generateAdapter = true)
data class AccountKolasUpdateRequest(
        @Json(name= "accountNumber")
        val accountNumber: String? = null,
        @Json(name= "index")
        val index: Int? = null
)
