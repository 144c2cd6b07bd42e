/*
 * Moshi request pairing a nullable cardType with a nullable cardId string.
 */
package com.dorvano.finance.gfcards.data.api.model.lostStolen

import com.squareup.moshi.Json

data class LostStolenInitializeRequest constructor(
    @Json(name = "cardType") val cardType: String?,
    @Json(name = "cardId") val cardId: String?
)
