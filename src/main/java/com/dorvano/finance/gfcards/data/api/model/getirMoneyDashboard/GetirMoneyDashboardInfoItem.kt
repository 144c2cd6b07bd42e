/*
 * One dashboard info entry: background colour, emoji, image, plus header and message built from
 * detail item lists, each nullable.
 */
package com.dorvano.finance.gfcards.data.api.model.getirMoneyDashboard

import com.squareup.moshi.Json

data class GetirMoneyDashboardInfoItem(
    @Json(name = "bgColor") val bgColor: String?,
    @Json(name = "emoji") val emoji: String?,
    @Json(name = "header") val header: List<GetirMoneyInfoItemDetailResponse>?,
    @Json(name = "image") val image: String?,
    @Json(name = "message") val message: List<GetirMoneyInfoItemDetailResponse>?
)
