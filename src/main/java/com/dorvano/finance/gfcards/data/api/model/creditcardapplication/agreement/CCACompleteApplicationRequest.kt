/*
 * Builds the body that completes an application from its applicationNo and authorizationId, with
 * an optional updated address.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationSetAddressSelectedAddressRequest
import com.squareup.moshi.Json

/**
 * updatedAddress defaults to null, so callers may leave it out. The other two fields must be
 * passed, though either may be null.
 */
@StabilityInferred(parameters = 1)
data class CCACompleteApplicationRequest(
    @Json(name = "applicationNo") val applicationNo: String?,
    @Json(name = "authorizationId") val authorizationId: String?,
    @Json(name = "updatedAddress") val updatedAddress: CardApplicationSetAddressSelectedAddressRequest? = null
)
