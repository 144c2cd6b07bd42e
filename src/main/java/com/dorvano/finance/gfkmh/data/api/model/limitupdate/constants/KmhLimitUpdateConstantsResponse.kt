/*
 * Response model that holds the limit-update constants: a currency symbol, the maximum limit as a
 * plain Double, and the current limit.
 */
package com.dorvano.finance.gfkmh.data.api.model.limitupdate.constants

import com.dorvano.finance.gfkmh.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json

/**
 * The current limit reuses the shared BalanceResponse model, while maximumLimit is a bare number.
 */
data class KmhLimitUpdateConstantsResponse(
    @Json(name = "currencySymbol")
    val currencySymbol: String? = null,
    @Json(name = "maximumLimit")
    val maximumLimit: Double? = null,
    @Json(name = "currentLimit")
    val currentLimit: BalanceResponse? = null
)
