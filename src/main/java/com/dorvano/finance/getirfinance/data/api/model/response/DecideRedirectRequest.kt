/*
 * Request body posted to decide-redirect, carrying registrationAttemptUuid and the isFromBNPL
 * flag.
 */
package com.dorvano.finance.getirfinance.data.api.model.response

import com.squareup.moshi.Json

data class DecideRedirectRequest(
    @Json(name = "registrationAttemptUuid") val registrationAttemptUuid: String,
    @Json(name = "isFromBNPL") val isFromBNPL: Boolean,
)
