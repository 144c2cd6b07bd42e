/*
 * Models the phone-update SMS OTP verify reply, whose only field is a session token defaulting to
 * null.
 */
package com.dorvano.finance.gflogin.data.api.model.response.legacy

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class VerifyUpdatePhoneFlowSmsOtpResponse(
    @Json(name = "getirFinanceSessionToken")
    val getirFinanceSessionToken: String? = null
)
