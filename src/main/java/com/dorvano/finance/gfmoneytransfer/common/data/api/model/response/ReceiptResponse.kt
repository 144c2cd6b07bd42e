package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response model for transaction receipt.
 * Contains data, successScreen, and transactionDetail.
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
