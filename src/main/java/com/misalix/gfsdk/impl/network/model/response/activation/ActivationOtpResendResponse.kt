/*
 * Response parsed by Moshi carrying only the new OTP expiry in seconds after a resend.
 */
package com.misalix.gfsdk.impl.network.model.response.activation

import com.squareup.moshi.Json

data class ActivationOtpResendResponse(
    @Json(name = "otpExpiryInSeconds") val otpExpiryInSeconds: Int
)
