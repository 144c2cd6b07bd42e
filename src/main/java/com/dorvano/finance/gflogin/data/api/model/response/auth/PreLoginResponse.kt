/*
 * Moshi model for the pre-login reply, holding a restricted token, an auth code and the integer
 * "lt", each of which may be null.
 */
package com.dorvano.finance.gflogin.data.api.model.response.auth

import com.squareup.moshi.Json

data class PreLoginResponse(
    @Json(name = "restrictedToken")
    val restrictedToken: String?,
    @Json(name = "authCode")
    val authCode: String?,
    @Json(name = "lt")
    val lt: Int?
)
