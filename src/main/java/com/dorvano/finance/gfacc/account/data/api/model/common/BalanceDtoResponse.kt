/*
 * Moshi model for a main balance with optional lists of sub-balances and KeyValueAmountResponse
 * entries.
 */
package com.dorvano.finance.gfacc.account.data.api.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both lists, and any element inside them, may be null.
 */
@JsonClass(generateAdapter = true)
data class BalanceDtoResponse(
    @Json(name = "balance") val balance: BalanceResponse? = null,
    @Json(name = "subBalanceList") val subBalanceList: List<BalanceResponse?>? = null,
    @Json(name = "subInformationList") val subInformationList: List<KeyValueAmountResponse?>? = null
)
