/*
 * Request body that pairs a nullable registration attempt UUID with a required interruptedClosed
 * flag.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

data class CancelInterruptedProcessRequest(
    @Json(name = "registrationAttemptUuid") val registrationAttemptUuid: String?,
    @Json(name = "interruptedClosed") val interruptedClosed: Boolean
)
