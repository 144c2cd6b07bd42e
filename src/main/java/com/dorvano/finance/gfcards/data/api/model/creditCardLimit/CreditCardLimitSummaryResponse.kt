/*
 * Moshi decodes the limit summary reply into a request id, a list of drawer items and an info key.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardLimit

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

/**
 * Both the list and each of its entries are nullable, so readers must handle null items as well as
 * a null list.
 */
data class CreditCardLimitSummaryResponse(
    @Json(name = "requestId")
    val requestId: String?,
    @Json(name = "summaryList")
    val summaryList: List<SummaryDrawerItemResponse?>?,
    @Json(name = "limitDecreaseInfoKey")
    val limitDecreaseInfoKey: String?
)
