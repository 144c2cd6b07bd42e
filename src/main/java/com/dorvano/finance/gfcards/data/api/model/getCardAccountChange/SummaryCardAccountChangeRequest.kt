/*
 * Moshi-serialized request body carrying a request id, an account change type and a selected
 * account number.
 */
package com.dorvano.finance.gfcards.data.api.model.getCardAccountChange

import com.squareup.moshi.Json

data class SummaryCardAccountChangeRequest(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "accountChangeType") val accountChangeType: String?,
    @Json(name = "selectedAccountNumber") val selectedAccountNumber: String?
)
