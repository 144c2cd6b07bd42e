/*
 * Carries one optional flag, serialized by Moshi under the key disabilityConfirmation.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.request

import com.squareup.moshi.Json

data class AttachedDataRequest constructor(
    @Json(name = "disabilityConfirmation")
    val disabilityConfirmation: Boolean? = false,
)
