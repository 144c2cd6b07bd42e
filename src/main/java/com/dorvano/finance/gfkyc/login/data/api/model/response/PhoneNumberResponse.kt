/*
 * Holds phone number details read from JSON by Moshi, with each property bound to its annotated
 * key.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * These properties have no defaults, so building one in code takes all five arguments, though any
 * of them may be null.
 */
@StabilityInferred(parameters = 1)
data class PhoneNumberResponse(
    @Json(name = "currentPhoneNumber")
    val currentPhoneNumber: String?,

    @Json(name = "newPhoneNumber")
    val newPhoneNumber: String?,

    @Json(name = "operationType")
    val operationType: String?,

    @Json(name = "phoneId")
    val phoneId: String?,

    @Json(name = "phoneType")
    val phoneType: String?,
)
