/*
 * Moshi JSON model that holds one nullable information text field sent by the server.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.squareup.moshi.Json

data class CardApplicationInformationTextResponse(
    @Json(name = "informationText") val informationText: String?,
)
