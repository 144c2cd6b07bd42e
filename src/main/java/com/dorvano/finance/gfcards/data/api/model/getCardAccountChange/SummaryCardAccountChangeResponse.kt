/*
 * Moshi response model for a card account change, holding a request id, summary drawer items and a
 * warning message.
 */
package com.dorvano.finance.gfcards.data.api.model.getCardAccountChange

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

data class SummaryCardAccountChangeResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "infos") val infos: List<SummaryDrawerItemResponse>?,
    @Json(name = "warningMessage") val warningMessage: String?
)
