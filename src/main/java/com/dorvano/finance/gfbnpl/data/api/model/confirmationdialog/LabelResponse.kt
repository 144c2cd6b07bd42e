/*
 * Moshi model for one dialog label row: key, value, optional sub-value, info text and an amount
 * that reuses the common balance model, all nullable.
 */
package com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog

import com.dorvano.finance.gfbnpl.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json

data class LabelResponse(
    @Json(name = "amount")
    val amount : BalanceResponse? = null,
    @Json(name = "info")
    val info : String? = null,
    @Json(name = "key")
    val key : String? = null,
    @Json(name = "subValue")
    val subValue : String? = null,
    @Json(name = "value")
    val value : String? = null
)
