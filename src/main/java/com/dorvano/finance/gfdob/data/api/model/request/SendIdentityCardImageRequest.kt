/*
 * Moshi request body carrying an identity document image as a Base64 string, left null by default.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class SendIdentityCardImageRequest(
    @Json(name = "identityDocumentAsBase64")
    val identityDocumentAsBase64: String? = null
)
