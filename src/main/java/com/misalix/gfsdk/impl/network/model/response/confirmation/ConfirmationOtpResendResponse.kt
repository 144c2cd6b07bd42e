/*
 * Carries only the new OTP lifetime, in seconds, after a resend.
 */
package com.misalix.gfsdk.impl.network.model.response.confirmation

import com.squareup.moshi.Json

data class ConfirmationOtpResendResponse(
    @Json(name = "otpExpiryInSeconds")
    val otpExpiryInSeconds: Int
)
