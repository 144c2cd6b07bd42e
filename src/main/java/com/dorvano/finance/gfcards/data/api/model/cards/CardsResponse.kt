/*
 * Moshi-mapped wrapper holding a nullable, mutable list of card items.
 */
package com.dorvano.finance.gfcards.data.api.model.cards

import com.squareup.moshi.Json

data class CardsResponse(
    @Json(name = "cards") val cards: MutableList<CardsResponseItem>?
)
