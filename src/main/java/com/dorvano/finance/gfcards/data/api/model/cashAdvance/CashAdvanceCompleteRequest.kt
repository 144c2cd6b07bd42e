/*
 * Moshi JSON model holding only a nullable requestId, under the key requestId.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.squareup.moshi.Json

data class CashAdvanceCompleteRequest(
    @Json(name = "requestId")
    val requestId: String?
)
