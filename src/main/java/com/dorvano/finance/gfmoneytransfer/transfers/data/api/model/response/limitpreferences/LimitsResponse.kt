/*
 * One titled group of limit entries, held in LimitPreferencesLimitsResponse.limits and holding
 * LimitInfoListResponse items.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.limitpreferences

import com.squareup.moshi.Json

data class LimitsResponse(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "limitInfoList")
    val limitInfoList: List<LimitInfoListResponse>? = null
)
