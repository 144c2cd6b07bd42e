/*
 * Moshi-mapped request body; both fields are nullable Strings written under matching JSON keys.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease

import com.squareup.moshi.Json

data class CashAdvanceEarlyReleaseAcceptingRequest(
        @Json(name = "requestId") val requestId: String?,
        @Json(name = "selectedAccount") val selectedAccount: String?
)
