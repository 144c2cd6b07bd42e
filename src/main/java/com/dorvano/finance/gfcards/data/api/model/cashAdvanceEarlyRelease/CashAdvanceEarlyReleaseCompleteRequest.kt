/*
 * Moshi-mapped request body carrying only a nullable requestId string.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease

import com.squareup.moshi.Json

data class CashAdvanceEarlyReleaseCompleteRequest(
        @Json(name = "requestId") val requestId: String?
)
