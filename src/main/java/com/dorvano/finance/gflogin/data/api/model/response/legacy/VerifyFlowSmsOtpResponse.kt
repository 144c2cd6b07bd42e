/*
 * Models the SMS OTP verify reply, whose only field is a restricted token defaulting to null.
 */
package com.dorvano.finance.gflogin.data.api.model.response.legacy

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class VerifyFlowSmsOtpResponse(
    @Json(name = "restrictedToken")
    val restrictedToken: String? = null
)
