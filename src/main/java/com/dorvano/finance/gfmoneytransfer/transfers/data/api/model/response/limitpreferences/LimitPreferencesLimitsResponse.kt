/*
 * Top-level limits payload: a list of titled limit groups plus an optional info text, each null
 * when absent.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.limitpreferences

import com.squareup.moshi.Json

data class LimitPreferencesLimitsResponse(
    @Json(name = "limits")
    val limits: List<LimitsResponse>? = null,
    @Json(name = "infoText")
    val infoText: String? = null
)
