/*
 * Moshi request body that identifies a card by id and type for the card-limit info call.
 */
package com.dorvano.finance.gfcards.data.api.model.updateCardLimit

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class CardLimitInfoRequest(
    @Json(name = "cardId") val cardId: String?,
    @Json(name = "cardType") val cardType: String?
)
