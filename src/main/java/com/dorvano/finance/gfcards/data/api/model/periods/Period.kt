/*
 * Moshi JSON model for a period section that groups transaction items under a title.
 */
package com.dorvano.finance.gfcards.data.api.model.periods

import com.dorvano.finance.gfcards.data.api.model.TransactionItemResponse
import com.squareup.moshi.Json

/**
 * Every field is nullable, so readers must handle each absent key.
 */
data class Period(
    @Json(name = "sectionType")
    val sectionType: String?,
    @Json(name = "subTitle")
    val subTitle: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "transactionItems")
    val transactionItems: List<TransactionItemResponse>?
)
