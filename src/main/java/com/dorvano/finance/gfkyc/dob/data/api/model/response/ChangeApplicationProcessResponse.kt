/*
 * Carries the registration process phase from the JSON key "registrationProcessPhase", exposed
 * under the shorter property name phase.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class ChangeApplicationProcessResponse(
    @Json(name = "registrationProcessPhase") val phase: String? = null
)
