/*
 * One key/value row of a detail data item, with optional info text and a nested balance amount,
 * mapped by Moshi.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.dorvano.finance.gfbnpl.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json

data class DetailRowItemResponse(
    @Json(name = "key") val key: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "info") val info: String? = null,
    @Json(name = "amount") val amount: BalanceResponse? = null
)
