/*
 * Body for getDistricts: a single nullable city code sent under the key cityCode.
 */
package com.dorvano.finance.gfcommon.address.data.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
class GenericAddressInfoGetDistrictsRequest(
    @param:Json(name = "cityCode")
    val cityCode: String?
)
