/*
 * Holds a decoded response with a request id, header, warning text, a show flag and the
 * online-shopping and save-to-MasterPass option models.
 */
package com.dorvano.finance.gfcards.data.api.model.renew

import com.dorvano.finance.gfcards.data.api.model.cardApplication.KeyValueBoolean
import com.dorvano.finance.gfcards.data.api.model.masterpass.SaveToMasterPassResponse
import com.squareup.moshi.Json

/**
 * Every field is nullable, so any missing JSON key becomes null.
 */
data class RenewInitializeResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "pageHeader") val pageHeader: String?,
    @Json(name = "showOnlineShopping") val showOnlineShopping: Boolean?,
    @Json(name = "onlineShopping") val onlineShopping: KeyValueBoolean?,
    @Json(name = "saveToMasterPass") val saveToMasterPass: SaveToMasterPassResponse?,
    @Json(name = "warningText") val warningText: String?
)
