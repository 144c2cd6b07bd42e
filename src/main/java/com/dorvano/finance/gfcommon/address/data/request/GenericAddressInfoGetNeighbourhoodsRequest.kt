/*
 * Body for getNeighbourhoods, naming a city and a district within it; both codes are nullable and
 * are not checked here.
 */
package com.dorvano.finance.gfcommon.address.data.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
class GenericAddressInfoGetNeighbourhoodsRequest(
    @param:Json(name = "cityCode")
    val cityCode: String?,

    @param:Json(name = "districtCode")
    val districtCode: String?
)
