/*
 * Carries the UUID of the selected address after a save. As a plain class, its instances compare
 * by identity.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
class SaveAddressResponse(
    @Json(name = "selectedAddressUuid")
    val selectedAddressUuid: String? = null
)
