/*
 * Reply to accepting an agreement, with summary drawer items, a requestId and an optional warning
 * text; every field is nullable, so each may be absent.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

data class AcceptAgreementResponse(
    @Json(name = "summaryList") val summaryList: List<SummaryDrawerItemResponse>?,
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "warningText") val warningText: String?

)
