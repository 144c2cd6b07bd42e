/*
 * Decodes a neighbourhoods reply into one nullable neighbourhood item and a nullable
 * restrictedToken string.
 */
package com.dorvano.finance.gfcommon.address.data.response

import com.squareup.moshi.Json

class GenericAddressInfoGetNeighbourhoodsResponse(
    @Json(name = "neighbourhoodItem") val neighbourhoodItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "restrictedToken") val restrictedToken: String?
)
