package com.misalix.gfsdk.impl.network.model.request.activation

import com.squareup.moshi.Json

/**
 * Aktivasyonu tamamlamak için flowToken ile gönderilen istek modelidir.
 */
class ActivationCompleteRequest(
    @Json(name = "flowToken") val flowToken: String?
)
