/*
 * Moshi model holding a requestId, a page header, agreement text and a Deeplink for address
 * selection.
 */
package com.dorvano.finance.gfcards.data.api.model.lostStolen

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Every field is nullable, so a reply that lacks any of these keys still decodes.
 */
data class LostStolenGetAgreementResponse constructor(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "pageHeader") val pageHeader: String?,
    @Json(name = "agreement") val agreement: String?,
    @Json(name = "addressSelectionDeeplink") val addressSelectionDeeplink: Deeplink?
)
