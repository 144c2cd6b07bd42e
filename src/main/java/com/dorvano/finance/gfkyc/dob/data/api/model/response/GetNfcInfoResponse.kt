/*
 * Carries three identity values (birth date, identity serial number and validity date), each kept
 * as a raw string or null.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class GetNfcInfoResponse(
    @Json(name = "birthDate") val birthDate: String? = null,
    @Json(name = "identitySerialNumber") val identitySerialNumber: String? = null,
    @Json(name = "identityValidityDate") val identityValidityDate: String? = null,
)
