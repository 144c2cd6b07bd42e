/*
 * Moshi maps JSON keys onto this payment summary: a request id, summary drawer items and interest
 * rate text.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

/**
 * All three fields are nullable, so missing keys come through as null.
 */
data class CashAdvancePaymentInfoResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "paymentInfos") val paymentInfos: List<SummaryDrawerItemResponse>?,
    @Json(name = "interestRateText") val interestRateText: String?
)
