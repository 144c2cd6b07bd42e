/*
 * Decoded response giving the request id, two boolean flags and a Deeplink for address selection.
 */
package com.dorvano.finance.gfcards.data.api.model.renew

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * All four fields are nullable, so absent keys decode to null.
 */
data class RenewSetCardSettingsResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "showMasterpassAgreement") val showMasterpassAgreement: Boolean?,
    @Json(name = "addressSelection") val addressSelection: Boolean?,
    @Json(name = "addressSelectionDeeplink") val addressSelectionDeeplink: Deeplink?
)
