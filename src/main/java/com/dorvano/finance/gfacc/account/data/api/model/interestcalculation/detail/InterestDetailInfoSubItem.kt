/*
 * Pairs an optional balance value with optional text, and serves as both the main line and the
 * sub-lines of an interest detail entry.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.detail

import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json

data class InterestDetailInfoSubItem(
    @Json(name = "value")
    val value: BalanceResponse? = null,

    @Json(name = "info")
    val info: String? = null,
)
