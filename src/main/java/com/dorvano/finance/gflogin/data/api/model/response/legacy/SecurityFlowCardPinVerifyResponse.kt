/*
 * Models the card PIN verify reply: a nullable restricted token with no default, plus a verified
 * flag that defaults to false.
 */
package com.dorvano.finance.gflogin.data.api.model.response.legacy

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class SecurityFlowCardPinVerifyResponse(
    @Json(name = "restrictedToken")
    val restrictedToken: String?,
    @Json(name = "verified")
    val verified: Boolean = false
)
