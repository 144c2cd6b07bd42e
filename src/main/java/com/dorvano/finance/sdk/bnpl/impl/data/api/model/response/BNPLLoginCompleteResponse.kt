/*
 * Moshi model for a login-complete reply carrying session and restricted tokens, an auth code and
 * a list of Deeplink entries.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * All four fields are nullable, so a missing JSON key leaves null.
 */
data class BNPLLoginCompleteResponse(
    @Json(name = "sessionToken") val sessionToken: String?,
    @Json(name = "restrictedToken") val restrictedToken: String?,
    @Json(name = "authCode") val authCode: String?,
    @Json(name = "nextScreenList") val nextScreenList: List<Deeplink>?
)
