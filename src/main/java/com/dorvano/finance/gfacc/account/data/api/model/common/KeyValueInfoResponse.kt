package com.dorvano.finance.gfacc.account.data.api.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One key-value row; the value is either plain text or an amount. Missing keys decode to null.
 */
@JsonClass(generateAdapter = true)
data class KeyValueInfoResponse(
    @Json(name = "key") val key: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "amount") val amount: BalanceResponse? = null,
    @Json(name = "tooltipText") val tooltipText: String? = null
)
