/*
 * Card-settings response holding an application number and a nested data object with the result
 * flag; missing keys read as null.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.setcardsettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CCSetCardSettingsResponse(
    @Json(name = "applicationNo")
    val applicationNo: String?,
    @Json(name = "data")
    val data: CCSetCardSettingsData?
)
