/*
 * Inner payload of the card-settings response; result stays null when the JSON lacks that key.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.setcardsettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CCSetCardSettingsData(
    @Json(name = "result")
    val result: Boolean?
)
