/*
 * Moshi request body pairing a card's shadow number and type with a new statement code; the @Json
 * names fix the JSON keys.
 */
package com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod

import com.squareup.moshi.Json

data class CalculatedStatementPeriodRequest(
    @Json(name = "shadowCardNumber") val shadowCardNumber: String?,
    @Json(name = "newStatementCode") val newStatementCode: String?,
    @Json(name = "cardType") val cardType: String?
)
