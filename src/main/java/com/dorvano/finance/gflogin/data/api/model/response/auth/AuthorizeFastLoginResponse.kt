/*
 * Moshi model for the fast-login authorization reply; sessionToken is nullable, so a missing key
 * gives null.
 */
package com.dorvano.finance.gflogin.data.api.model.response.auth

import com.squareup.moshi.Json

data class AuthorizeFastLoginResponse(
    @Json(name = "sessionToken")
    val sessionToken: String?
)
