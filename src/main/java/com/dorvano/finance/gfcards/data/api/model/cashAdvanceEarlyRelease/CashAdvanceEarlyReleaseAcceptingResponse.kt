/*
 * Moshi-mapped response holding a requestId and an optional list of SummaryDrawerItemResponse
 * entries; either field may decode as null.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

data class CashAdvanceEarlyReleaseAcceptingResponse(
        @Json(name = "requestId") val requestId: String?,
        @Json(name = "summaryList") val summaryList: List<SummaryDrawerItemResponse>?
)
