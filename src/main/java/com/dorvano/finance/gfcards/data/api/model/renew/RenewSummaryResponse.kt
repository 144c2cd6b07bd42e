/*
 * Decoded response with the request id, a warning text and a list of summary drawer items.
 */
package com.dorvano.finance.gfcards.data.api.model.renew

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

/**
 * A missing items key yields null rather than an empty list.
 */
data class RenewSummaryResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "items") val items: List<SummaryDrawerItemResponse>?,
    @Json(name = "warningText") val warningText: String?
)
