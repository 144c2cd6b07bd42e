/*
 * Request body carrying the operation reference number for a receipt lookup.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at compile time.
 */
@JsonClass(generateAdapter = true)
data class ReceiptRequest(
    @Json(name = "operationRefNo") val operationRefNo: String? = null
)
