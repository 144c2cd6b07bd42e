/*
 * Models one key-value row of a transaction's detail, read from JSON by a Moshi-generated adapter,
 * with an optional isNextLineAvailable flag.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionDetailList(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "isNextLineAvailable")
    val isNextLineAvailable: Boolean? = null
)
