/*
 * Request body for resending an OTP: merchantId has no default, so every caller must pass it,
 * while token may be left out.
 */
package com.mirovia.turkiye.models.validateflow

import com.google.gson.annotations.SerializedName

data class ResendOtpRequest(
    @SerializedName("merchantId") val merchantId: Long?,
    @SerializedName("token") val token: String? = null,
)
