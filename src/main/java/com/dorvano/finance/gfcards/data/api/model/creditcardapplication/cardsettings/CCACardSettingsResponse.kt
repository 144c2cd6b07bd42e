/*
 * Decodes a reply made of the application number, a nested CardSettings object, the selectable
 * statement weeks as KeyValuePair entries, and two display texts.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.cardsettings

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

data class CCACardSettingsResponse(
    @Json(name = "applicationNo") val applicationNo: String?,
    @Json(name = "cardSettings") val cardSettings: CardSettings?,
    @Json(name = "listOfCardStatementWeek")
    val listOfCardStatementWeek: List<KeyValuePair>?,
    @Json(name = "cardSettingsSubtitle") val cardSettingsSubtitle: String?,
    @Json(name = "infoMessage") val infoMessage: String?
)
