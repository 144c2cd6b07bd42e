/*
 * Moshi model that reads the JSON "stepList" array into steps, defaulting to null.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication.address

import com.squareup.moshi.Json

data class AddressDrawerItemResponse(
    @Json(name = "stepList") val steps: List<AddressStepResponse>? = null
)
