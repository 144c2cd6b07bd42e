/*
 * Moshi request body pairing a requestId with the requestedLimit amount as a Double.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit

import com.squareup.moshi.Json

data class VirtualCreditCardLimitSummaryRequest(
    @Json(name = "requestId")
    val requestId: String?,
    @Json(name = "requestedLimit")
    val requestedLimit: Double?
)
