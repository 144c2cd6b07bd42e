/*
 * Decodes a districts reply into one nullable district item and a nullable restrictedToken.
 */
package com.dorvano.finance.gfcommon.address.data.response

import com.squareup.moshi.Json

class GenericAddressInfoGetDistrictsResponse(
    @Json(name = "districtItem") val districtItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "restrictedToken") val restrictedToken: String?
)
