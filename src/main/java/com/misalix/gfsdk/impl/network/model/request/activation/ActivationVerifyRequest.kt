package com.misalix.gfsdk.impl.network.model.request.activation

import com.squareup.moshi.Json

/**
 * Aktivasyonu doğrulamak için otpCode ile gönderilen istek modelidir.
 */
data class ActivationVerifyRequest(
    @Json(name = "otpCode") val otpCode: String,
)
