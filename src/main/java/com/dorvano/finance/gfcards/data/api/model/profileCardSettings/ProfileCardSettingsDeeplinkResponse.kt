/*
 * Moshi JSON response carrying a single nullable deeplink.
 */
package com.dorvano.finance.gfcards.data.api.model.profileCardSettings

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class ProfileCardSettingsDeeplinkResponse(
    @Json(name = "deeplink")
    val deeplink: Deeplink?
)
