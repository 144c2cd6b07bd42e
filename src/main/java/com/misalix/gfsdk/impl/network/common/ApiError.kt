package com.misalix.gfsdk.impl.network.common

import com.squareup.moshi.Json

/**
 * Hata verildiğinde gelen obje için kullanılan sınıf
 */
data class ApiError(
    @Json(name = "code") val code: String?,
    @Json(name = "message") val message: String?,
)
