/*
 * Defines the JSON body of a receipt request: an operation reference, a date-time string and a
 * code, each optional.
 */
package com.dorvano.finance.gfacc.account.data.api.model.receipt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and absent keys fall back to null.
 */
@JsonClass(generateAdapter = true)
data class ReceiptRequest(
    @Json(name = "operationRefNo")
    val operationRefNo: String? = null,
    @Json(name = "offSetDateTime")
    val offSetDateTime: String? = null,
    @Json(name = "evuCode")
    val evuCode: String? = null
)
