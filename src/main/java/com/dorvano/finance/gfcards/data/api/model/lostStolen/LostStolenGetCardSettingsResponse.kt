/*
 * Moshi model for the lost/stolen card settings page, holding a requestId, header, card image and
 * title strings, warning text, and two nested objects.
 */
package com.dorvano.finance.gfcards.data.api.model.lostStolen

import com.dorvano.finance.gfcards.data.api.model.cardApplication.KeyValueBoolean
import com.dorvano.finance.gfcards.data.api.model.masterpass.SaveToMasterPassResponse
import com.squareup.moshi.Json

/**
 * onlineShopping reuses KeyValueBoolean from cardApplication and saveToMasterPass reuses
 * SaveToMasterPassResponse from masterpass; every field is nullable, so missing keys decode as
 * null.
 */
data class LostStolenGetCardSettingsResponse constructor(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "pageHeader") val pageHeader: String?,
    @Json(name = "cardImage") val cardImage: String?,
    @Json(name = "cardTitle") val cardTitle: String?,
    @Json(name = "onlineShopping") val onlineShopping: KeyValueBoolean?,
    @Json(name = "saveToMasterPass") val saveToMasterPass: SaveToMasterPassResponse?,
    @Json(name = "warningText") val warningText: String?
)
