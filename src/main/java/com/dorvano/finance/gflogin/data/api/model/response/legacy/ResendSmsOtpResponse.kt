/*
 * Holds the resend SMS OTP reply's single field, the OTP expiry in seconds, defaulting to null.
 */
package com.dorvano.finance.gflogin.data.api.model.response.legacy

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class ResendSmsOtpResponse(
    @Json(name = "otpExpireSeconds")
    val otpExpireSeconds: Int? = null
)
