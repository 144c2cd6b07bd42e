/*
 * Moshi model that writes a nullable card id and card type under the JSON keys of the same names.
 */
package com.dorvano.finance.gfcards.data.api.model.digitalStatement

import com.squareup.moshi.Json

data class DigitalStatementInitializeRequest(
    @Json(name = "cardId") val cardId: String?,
    @Json(name = "cardType") val cardType: String?
)
