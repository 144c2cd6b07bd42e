/*
 * Holds shadowCardNumber, periodDate and cardType as nullable strings under the given JSON names.
 */
package com.dorvano.finance.gfcards.data.api.model.tabs

import com.squareup.moshi.Json

data class TransactionsRequest(
    @Json(name = "shadowCardNumber")
    val shadowCardNumber: String?,
    @Json(name = "periodDate")
    val periodDate: String?,
    @Json(name = "cardType")
    val cardType: String?
)
