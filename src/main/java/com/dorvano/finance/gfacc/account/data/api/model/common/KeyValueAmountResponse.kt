package com.dorvano.finance.gfacc.account.data.api.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One key-value row whose value may also carry an amount. Missing keys decode to null.
 */
@JsonClass(generateAdapter = true)
data class KeyValueAmountResponse(
    @Json(name = "key") val key: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "amount") val amount: BalanceResponse? = null
)
