/*
 * Moshi JSON model whose details list uses SummaryDrawerItemResponse, the same row type as
 * summaryList in CashAdvanceAcceptingResponse, and both fields may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

data class CashAdvanceDetailResponse(
    @Json(name = "requestId")
    val requestId: String?,

    @Json(name = "details")
    val details: List<SummaryDrawerItemResponse>?
)
