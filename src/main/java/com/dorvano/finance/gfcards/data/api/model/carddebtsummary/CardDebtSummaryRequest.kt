/*
 * Moshi-mapped fields sent in a card debt summary request.
 */
package com.dorvano.finance.gfcards.data.api.model.carddebtsummary

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers may set any subset of them by name.
 */
data class CardDebtSummaryRequest(
    @Json(name = "requestId") val requestId: String? = null,
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "shadowCardNumber") val shadowCardNumber: String? = null,
    @Json(name = "fingerprint") val fingerprint: String? = null
)
