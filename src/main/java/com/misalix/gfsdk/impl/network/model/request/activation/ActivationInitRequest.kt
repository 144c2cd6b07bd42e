package com.misalix.gfsdk.impl.network.model.request.activation

import com.squareup.moshi.Json

/**
 * Aktivasyonu başlatmak için flowId ve identificationNumber ile gönderilen istek modelidir.
 */
data class ActivationInitRequest(
    @Json(name = "flowId") val flowId: String,
    @Json(name = "identificationNumber") val identificationNumber: String,
)
