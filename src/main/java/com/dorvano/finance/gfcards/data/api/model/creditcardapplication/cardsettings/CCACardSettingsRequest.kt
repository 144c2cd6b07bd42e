/*
 * Request body for the card settings call, holding only the application number; generateAdapter
 * asks Moshi for a generated adapter for this class.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.cardsettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CCACardSettingsRequest(
    @Json(name = "applicationNo") val applicationNo: String?
)
