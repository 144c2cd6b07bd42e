package com.misalix.gfsdk.impl.network.common

import com.misalix.gfsdk.impl.ApiException2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Gelecek olan response için T parametresi almaktadır.
 * data T tipindeki veriyi taşır.
 * success durumunu sorgulamak için kullanılır
 * error durumunda ise sorgulamak için kullanılır.
 */
@JsonClass(generateAdapter = true)
data class FibaResponse<T>(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "data") val data : T? = null,
    @Json(name = "error") val error: ApiError? = null
) {

    // Başarılıysa veriyi döner, aksi halde hata kodu ve mesajı ile exception fırlatır.
    fun getOrThrow(): T {
        // All three conditions must hold. A success flag with null data, or any error object,
        // still throws.
        if (success && data != null && error == null)
            return data

        val errorMessage = error?.message
        val errorCode = error?.code
        // Both values are null when no error object was sent.
        throw ApiException2(errorCode, errorMessage)
    }
}
