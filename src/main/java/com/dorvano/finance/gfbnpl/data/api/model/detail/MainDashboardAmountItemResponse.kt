/*
 * Moshi-mapped dashboard balance entry: a key, a title and a nested amount.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.squareup.moshi.Json

/**
 * Each field is nullable with a null default.
 */
data class MainDashboardAmountItemResponse(
    @Json(name = "balanceKey")
    val balanceKey: String? = null,
    @Json(name = "balanceTitle")
    val balanceTitle: String? = null,
    @Json(name = "value")
    val value: MainDashboardAmountResponse? = null
)
