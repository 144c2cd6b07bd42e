/*
 * Moshi reads the reply to the card settings call into this class: a request id, an agreement flag
 * and a Deeplink.
 */
package com.dorvano.finance.gfcards.data.api.model.lostStolen

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class LostStolenSetCardSettingsResponse (
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "showMasterpassAgreement")val showMasterpassAgreement: Boolean?,
    @Json(name = "addressSelectionDeeplink")val addressSelectionDeeplink: Deeplink?
)
