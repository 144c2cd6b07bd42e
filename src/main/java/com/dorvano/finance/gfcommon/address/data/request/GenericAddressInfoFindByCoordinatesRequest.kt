/*
 * Body for both coordinate lookups, sent with the keys latitude and longitude. Both fields are
 * nullable.
 */
package com.dorvano.finance.gfcommon.address.data.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
class GenericAddressInfoFindByCoordinatesRequest(
    @param:Json(name = "latitude")
    val latitude: Double?,

    @param:Json(name = "longitude")
    val longitude: Double?
)
