/*
 * Moshi JSON model that carries a card's cardId and cardType, and either field may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.digitalSlip

import com.squareup.moshi.Json

data class DigitalSlipInitRequest(
    @Json(name = "cardId")
    val cardId: String?,
    @Json(name = "cardType")
    val cardType: String?,
)
