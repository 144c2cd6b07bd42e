/*
 * Moshi request body that identifies a card by its shadow number and card type.
 */
package com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod

import com.squareup.moshi.Json

data class CardStatementPeriodRequest(
    @Json(name = "shadowCardNumber") val shadowCardNumber: String?,
    @Json(name = "cardType") val cardType: String?
)
