package com.misalix.gfsdk.impl.network.model.request.authorization

import com.squareup.moshi.Json

/**
 * Hızlı giriş başlatılırken gönderilecek istek modelidir.
 *
 * @property fingerprint String? değer almaktadır.
 */
data class FastLoginInitRequest(
    @Json(name = "fingerprint") val fingerprint: String?
)
