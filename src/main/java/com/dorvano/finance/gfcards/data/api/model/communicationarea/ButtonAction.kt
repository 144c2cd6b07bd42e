/*
 * Moshi reads a button's deeplink, icon URL, text and action id by these JSON keys; any key that
 * is missing becomes null.
 */
package com.dorvano.finance.gfcards.data.api.model.communicationarea

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class ButtonAction(
    @Json(name = "deeplink") val deeplink: Deeplink?,
    @Json(name = "iconUrl") val iconUrl: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "actionId") val actionId: String?
)
