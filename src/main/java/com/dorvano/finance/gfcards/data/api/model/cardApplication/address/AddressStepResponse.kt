/*
 * Moshi model for one step that maps "currentStep", "image" and "title" to nullable properties,
 * each defaulting to null.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication.address

import com.squareup.moshi.Json

data class AddressStepResponse(
    @Json(name = "currentStep") val isCurrentStep: Boolean? = null,
    @Json(name = "image") val imageValue: String? = null,
    @Json(name = "title") val titleValue: String? = null
)
