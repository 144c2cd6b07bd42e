/*
 * Moshi JSON model that pairs a requestId with a cashAdvanceId, and both may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.squareup.moshi.Json

data class CashAdvanceDetailRequest(
    @Json(name = "requestId")
    val requestId: String?,

    @Json(name = "cashAdvanceId")
    val cashAdvanceId: String?
)
