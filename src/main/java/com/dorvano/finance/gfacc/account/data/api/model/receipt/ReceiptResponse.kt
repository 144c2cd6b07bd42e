/*
 * Holds a receipt reply whose three fields arrive as plain strings, not nested objects.
 */
package com.dorvano.finance.gfacc.account.data.api.model.receipt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a reply missing any key still parses.
 */
@JsonClass(generateAdapter = true)
data class ReceiptResponse(
    @Json(name = "data")
    val data: String? = null,
    @Json(name = "successScreen")
    val successScreen: String? = null,
    @Json(name = "transactionDetail")
    val transactionDetail: String? = null
)
