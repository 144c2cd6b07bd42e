/*
 * Request body whose property currentCardId is written under the JSON key cardId, not
 * currentCardId.
 */
package com.dorvano.finance.gfcards.data.api.model.cards

import com.squareup.moshi.Json

data class UnmaskedCardsRequest(
    @Json(name = "cardId") val currentCardId: String?
)
