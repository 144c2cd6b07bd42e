/*
 * Holds the Moshi-parsed reply to a security settings update, a single nullable deeplink.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.update

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class ProfileSecuritySettingsUpdateResponse(
    @Json(name = "deeplink") val deeplink: Deeplink?
)
