package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Interest Detail Request
 */
@JsonClass(generateAdapter = true)
data class InterestDetailRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null,
)
