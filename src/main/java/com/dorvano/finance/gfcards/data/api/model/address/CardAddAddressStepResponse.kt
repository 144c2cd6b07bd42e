/*
 * Decodes one drawer step from JSON; each field defaults to null, so an empty object still parses.
 */
package com.dorvano.finance.gfcards.data.api.model.address

import com.squareup.moshi.Json

data class CardAddAddressStepResponse(
    @param:Json(name = "currentStep") val currentStep: Boolean? = null,
    @param:Json(name = "image") val image: String? = null,
    @param:Json(name = "title") val title: String? = null
)
