/*
 * Moshi-mapped card debt summary reply carrying the request id, a list of summary drawer items and
 * an authorization id.
 */
package com.dorvano.finance.gfcards.data.api.model.carddebtsummary

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

data class CardDebtSummaryResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "summaryList") val summaryList: List<SummaryDrawerItemResponse>?,
    @Json(name = "authorizationId") val authorizationId: String?
)
