/*
 * Holds the decoded result of a one-time-code check: verification, registration and redirect
 * flags, optional session tokens, a registration attempt identifier and a deeplink. Moshi binds
 * each property to its JSON key.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Two properties read keys with other names: token and shouldRedirectToBNPL. Each flag defaults to
 * false.
 */
@StabilityInferred(parameters = 1)
data class OtpVerifyResponse(

    @Json(name = "newRegistrationProcessCreated")
    val newRegistrationProcessCreated: Boolean = false,

    @Json(name = "registrationAttemptUuid")
    val registrationAttemptUuid: String? = null,

    @Json(name = "getirFinanceSessionToken")
    val getirFinanceSessionToken: String? = null,

    @Json(name = "verified")
    val verified: Boolean = false,

    @Json(name = "storeRegistrationAttempt")
    val storeRegistrationAttempt: Boolean = false,

    @Json(name = "getirToken")
    val token: String? = null,

    @Json(name = "deeplink")
    val deeplink: Deeplink? = null,

    @Json(name = "shouldRedirectToBNPLFail")
    val shouldRedirectToBNPL : Boolean = false,
)
