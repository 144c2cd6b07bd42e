/*
 * Response with the current card's id and a list of CardsResponseItem entries, either of which may
 * be null.
 */
package com.dorvano.finance.gfcards.data.api.model.cards

import com.squareup.moshi.Json

data class UnmaskedCardsResponse(
    @Json(name = "currentCardId") val currentCardId: String?,
    @Json(name = "cards") val cards: List<CardsResponseItem>?
)
