/*
 * Moshi model of a card-limit summary: a requestId, summary drawer rows and tooltip text.
 */
package com.dorvano.finance.gfcards.data.api.model.updateCardLimit

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class CardLimitSummaryResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "summaryList") val summaryList: List<SummaryDrawerItemResponse>?,
    @Json(name = "toolTipText") val toolTipText: String?
)
