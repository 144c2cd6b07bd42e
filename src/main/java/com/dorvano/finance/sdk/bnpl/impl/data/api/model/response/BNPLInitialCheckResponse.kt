/*
 * Moshi model for an initial-check reply holding a restricted token, an expiresIn value and a
 * status flag, each nullable.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.api.model.response

import com.squareup.moshi.Json

data class BNPLInitialCheckResponse(
    @Json(name = "restrictedToken") val restrictedToken: String?,
    @Json(name = "expiresIn") val expiresIn: Long?,
    @Json(name = "status") val status: Boolean?
)
