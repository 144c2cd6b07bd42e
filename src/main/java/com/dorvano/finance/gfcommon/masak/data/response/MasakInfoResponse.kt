/*
 * Top-level Moshi model that pairs optional masak details with success-screen and
 * transaction-detail strings.
 */
package com.dorvano.finance.gfcommon.masak.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter falls back to the null defaults for any key missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class MasakInfoResponse(
    @Json(name = "masakInfo") val masakInfo: MasakDetailsResponse? = null,
    @Json(name = "successScreen") val successScreen: String? = null,
    @Json(name = "transactionDetail") val transactionDetail: String? = null
)
