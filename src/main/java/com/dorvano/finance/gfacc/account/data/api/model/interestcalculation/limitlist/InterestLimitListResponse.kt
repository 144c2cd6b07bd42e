/*
 * Holds the interest limit list reply: screen texts, left and right titles, and rows of
 * KeyValueLimitList.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.limitlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Any field missing from the JSON stays null, keyValueList included, so each reader must check
 * each field.
 */
@JsonClass(generateAdapter = true)
data class InterestLimitListResponse(
    @Json(name = "successScreen") val successScreen: String? = null,
    @Json(name = "transactionDetail") val transactionDetail: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "infoMessage") val infoMessage: String? = null,
    @Json(name = "titleLeft") val titleLeft: String? = null,
    @Json(name = "titleRight") val titleRight: String? = null,
    @Json(name = "keyValueList") val keyValueList: List<KeyValueLimitList>? = null,
    @Json(name = "bottomMessage") val bottomMessage: String? = null
) {
}
