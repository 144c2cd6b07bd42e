/*
 * Body for both init calls, combining a coordinate pair with an address id, a product id, a
 * suggestion flag and the process phase.
 */
package com.dorvano.finance.gfcommon.address.data.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * Every field is nullable but has no default, so each caller must pass all six values, using null
 * where a value is absent.
 */
@StabilityInferred(parameters = 1)
class GenericAddressInfoInitRequest(
    @param:Json(name = "latitude")
    val latitude: Double?,

    @param:Json(name = "longitude")
    val longitude: Double?,

    @param:Json(name = "addressId")
    val addressId: String?,

    @param:Json(name = "productId")
    val productId: String?,

    @param:Json(name = "redirectedWithSuggestion")
    val redirectedWithSuggestion: Boolean?,

    @param:Json(name = "processPhase")
    val processPhase: String?
)
