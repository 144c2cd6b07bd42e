package com.misalix.gfsdk.impl.network.model.request.authorization

import com.squareup.moshi.Json

/**
 * Giriş doğrulaması için flowId ile gönderilen istek modelidir.
 */
data class LoginVerifyRequest(
    @Json(name = "flowId") val flowId: String?
)
