/*
 * Request body that pairs an entered OTP code with its token; both fields default to null.
 */
package com.mirovia.turkiye.models.validateflow

import com.google.gson.annotations.SerializedName

data class VerifyRequest(
    @SerializedName("otpCode") val otpCode: String? = null,
    @SerializedName("token") val token: String? = null,
)
