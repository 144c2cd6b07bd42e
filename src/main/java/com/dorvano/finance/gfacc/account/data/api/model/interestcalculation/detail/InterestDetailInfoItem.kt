/*
 * Models one interest detail entry from JSON as an optional main line with optional sub-lines.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.detail

import com.squareup.moshi.Json

data class InterestDetailInfoItem(
    @Json(name = "mainInfo")
    val mainInfo: InterestDetailInfoSubItem? = null,

    @Json(name = "subInfo")
    val subInfo: List<InterestDetailInfoSubItem>? = null,
)
