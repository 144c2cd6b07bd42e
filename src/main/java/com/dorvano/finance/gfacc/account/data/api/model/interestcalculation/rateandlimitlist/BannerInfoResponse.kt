/*
 * Moshi model of a banner: an optional header above a nullable list of BannerInfoItemResponse
 * entries.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.rateandlimitlist

import com.squareup.moshi.Json

data class BannerInfoResponse(
    @Json(name = "header")
    val header: String? = null,
    @Json(name = "infoList")
    val infoList: List<BannerInfoItemResponse>? = null,
)
