/*
 * One receipt section: a styled label with its value entries; either may be null, as may entries
 * in the list.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.receipt

import com.squareup.moshi.Json

data class ReceiptDetailResponse(
        @Json(name = "label")
        val label: ReceiptLabelResponse? = null,

        @Json(name = "data")
        val data: List<ReceiptDataResponse?>? = null
)
