/*
 * Holds what comes back when a registration attempt is created: a client UUID, an attempt UUID, a
 * session token and a deeplink, each nullable with a null default.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class CreateRegistrationAttemptResponse(
    @Json(name = "clientUuid") val clientUuid: String? = null,
    @Json(name = "registrationAttemptUuid") val registrationAttemptUuid: String? = null,
    @Json(name = "getirFinanceSessionToken") val getirFinanceSessionToken: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null
)
