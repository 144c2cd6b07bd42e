/*
 * Moshi-mapped request body pairing a requestId with a cashAdvanceId; both are nullable strings.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease

import com.squareup.moshi.Json

data class CashAdvanceEarlyReleaseInitRequest(
        @Json(name = "requestId") val requestId: String?,
        @Json(name = "cashAdvanceId") val cashAdvanceId: String?
)
