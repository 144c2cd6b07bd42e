/*
 * Moshi model for one maturity group: an amount range given as strings, and the maturity rate
 * entries listed for it.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a missing JSON key leaves it null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class MaturityRateListResponse(
    @Json(name = "minRangeAmount") val minRangeAmount: String? = null,
    @Json(name = "maxRangeAmount") val maxRangeAmount: String? = null,
    @Json(name = "rateList") val rateList: List<MaturityRateResponse>? = null
)
