/*
 * BNPL error body parsed by Moshi. Every field is nullable, so a missing JSON key becomes null.
 */
package com.dorvano.finance.gfbnpl.core

import com.squareup.moshi.Json

data class BNPLErrorResponse(
    @Json(name = "code") val code: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "retry") val retry: Boolean?
)
