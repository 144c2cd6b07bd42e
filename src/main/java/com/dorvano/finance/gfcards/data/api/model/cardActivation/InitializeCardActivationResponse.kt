/*
 * Moshi-parsed reply that starts card activation; only isActivationWithToggle is non-nullable, so
 * either toggle may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.cardActivation

import com.squareup.moshi.Json

data class InitializeCardActivationResponse(
    @Json(name = "isActivationWithToggle") val isActivationWithToggle: Boolean,
    @Json(name = "masterpassToggle") val masterpassToggle: Boolean?,
    @Json(name = "ecommerceToggle") val ecommerceToggle: Boolean?
)
