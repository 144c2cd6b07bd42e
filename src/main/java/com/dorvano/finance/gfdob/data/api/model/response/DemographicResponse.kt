/*
 * Result of submitting demographic data: a registration attempt UUID, a session token and a
 * deeplink, each null when omitted.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class DemographicResponse(
    @Json(name = "registrationAttemptUuid") val registrationAttemptUuid: String? = null,
    @Json(name = "getirFinanceSessionToken") val getirFinanceSessionToken: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null
)
