/*
 * Outermost receipt envelope; its receiptDetail key wraps the ReceiptResponse body and is null
 * when absent.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.receipt

import com.squareup.moshi.Json

data class ReceiptScreenResponse(
        @Json(name = "receiptDetail")
        val receiptDetail: ReceiptResponse? = null
)
