/*
 * Request for the card application information text, keyed by a requestId and a cardType string,
 * both nullable.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.squareup.moshi.Json

data class CardApplicationInformationTextRequest(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "cardType") val cardType: String?
)
