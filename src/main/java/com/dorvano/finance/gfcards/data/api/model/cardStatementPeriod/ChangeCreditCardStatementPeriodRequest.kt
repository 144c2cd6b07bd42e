/*
 * Moshi request body pairing a card's shadow number with the statement code to apply.
 */
package com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod

import com.squareup.moshi.Json

data class ChangeCreditCardStatementPeriodRequest(
    @Json(name = "shadowCardNumber") val shadowCardNumber: String?,
    @Json(name = "statementCode") val statementCode: String?
)
