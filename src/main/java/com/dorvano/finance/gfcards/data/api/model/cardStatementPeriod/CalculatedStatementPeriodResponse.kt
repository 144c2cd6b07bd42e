/*
 * Moshi response holding a nullable list of SummaryDrawerItemResponse entries; a missing items key
 * decodes to null.
 */
package com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

data class CalculatedStatementPeriodResponse(
    @Json(name = "items") val items: List<SummaryDrawerItemResponse>?
)
