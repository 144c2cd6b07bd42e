/*
 * Moshi model of a summary holding a requestId, a list of SummaryDrawerItemResponse items and an
 * infoKey; every field may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

data class VirtualCreditCardLimitSummaryResponse(
    @Json(name = "requestId")
    val requestId: String?,
    @Json(name = "summaryList")
    val summaryList: List<SummaryDrawerItemResponse>?,
    @Json(name = "infoKey")
    val infoKey: String?
)
