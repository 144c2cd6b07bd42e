/*
 * Moshi response model for the confirm call, carrying a request id and a list of summary drawer
 * items, either of which may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.qrPayment.confirm

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

data class QRPaymentConfirmResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "confirmList") val confirmList: List<SummaryDrawerItemResponse>?
)
