/*
 * Moshi request body with nullable sdkToken, signature and fingerprint fields, each serialized
 * under its own property name.
 */
package com.dorvano.finance.gflogin.data.api.model.request.auth

import com.squareup.moshi.Json

data class LoginCompleteRequest(
    @Json(name = "sdkToken")
    val sdkToken: String?,
    @Json(name = "signature")
    val signature: String?,
    @Json(name = "fingerprint")
    val fingerprint: String?
)
