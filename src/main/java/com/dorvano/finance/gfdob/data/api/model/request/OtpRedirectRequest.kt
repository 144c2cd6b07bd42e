/*
 * Moshi request body carrying a single registration attempt UUID under the key
 * registrationAttemptUuid.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class OtpRedirectRequest(

    @Json(name = "registrationAttemptUuid")
    val registrationAttemptUuid: String
)
