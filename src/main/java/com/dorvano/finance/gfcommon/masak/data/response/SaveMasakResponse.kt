/*
 * Moshi model for the save reply, carrying the success-screen and transaction-detail strings.
 */
package com.dorvano.finance.gfcommon.masak.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields default to null when their keys are missing.
 */
@JsonClass(generateAdapter = true)
data class SaveMasakResponse(
    @Json(name = "successScreen") val successScreen: String? = null,
    @Json(name = "transactionDetail") val transactionDetail: String? = null
)
