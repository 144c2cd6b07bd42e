/*
 * Groups a limit balance, account entries, statement-day key-value pairs and toggle items, read by
 * Moshi from one JSON object.
 */
package com.dorvano.finance.gfkmh.data.api.model.application.input

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfkmh.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json

/**
 * Lists default to null, not empty, when missing.
 */
data class KmhInputConstantsResponse(
    @Json(name = "limit")
    val limit: BalanceResponse? = null,

    @Json(name = "accounts")
    val accounts: List<AccountResponse>? = null,

    @Json(name = "statementDateDays")
    val statementDateDays: List<KeyValuePair>? = null,

    @Json(name = "toggleItemList")
    val toggleItemList: List<ToggleItemResponse>? = null
)
