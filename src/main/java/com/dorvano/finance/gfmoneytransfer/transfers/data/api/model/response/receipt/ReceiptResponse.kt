/*
 * Receipt body: a right-hand text, a keyed amount, the list of sections and a reference number.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.receipt

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.KeyValueResponse
import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so a payload that lacks any of these keys still
 * deserializes.
 */
data class ReceiptResponse(
        @Json(name = "rightText")
        val rightText: String? = null,

        @Json(name = "amount")
        val amount: KeyValueResponse<AmountResponse>? = null,

        @Json(name = "detail")
        val detail: List<ReceiptDetailResponse?>? = null,

        @Json(name = "referenceNo")
        val referenceNo: String? = null
)
