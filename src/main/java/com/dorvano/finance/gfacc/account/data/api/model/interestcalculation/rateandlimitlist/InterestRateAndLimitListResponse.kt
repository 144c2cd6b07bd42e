/*
 * Root Moshi response holding tab names and two string-keyed maps, one to rate tab lists and one
 * to banners, all nullable.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.rateandlimitlist

import com.squareup.moshi.Json

data class InterestRateAndLimitListResponse(
    @Json(name = "tabList")
    val tabList: List<String>? = null,
    @Json(name = "rateTableMap")
    val rateTableMap: Map<String, List<RateTabListResponse>>? = null,
    @Json(name = "bannerInfoMap")
    val bannerInfoMap: Map<String, BannerInfoResponse>? = null,
)
