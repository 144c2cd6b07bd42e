/*
 * Moshi JSON model that identifies one transaction by cardId, referenceNumber, transactionDate and
 * cardType, and transactionDate stays a plain string rather than a parsed date.
 */
package com.dorvano.finance.gfcards.data.api.model.digitalSlip

import com.squareup.moshi.Json

data class DigitalSlipViewRequest(
    @Json(name = "cardId")
    val cardId: String?,
    @Json(name = "referenceNumber")
    val referenceNumber: String?,
    @Json(name = "transactionDate")
    val transactionDate: String?,
    @Json(name = "cardType")
    val cardType: String?,
)
