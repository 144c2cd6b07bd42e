/*
 * Moshi model for a pre-login reply with a restricted token, an auth code and an integer lt, all
 * nullable.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.api.model.response

import com.squareup.moshi.Json

data class BNPLPreLoginResponse(
    @Json(name = "restrictedToken") val restrictedToken: String?,
    @Json(name = "authCode") val authCode: String?,
    @Json(name = "lt") val lt: Int?
)
