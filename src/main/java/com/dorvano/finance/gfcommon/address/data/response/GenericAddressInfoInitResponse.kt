/*
 * Decodes the init reply with Moshi. It holds a nullable location item, then the same nullable
 * per-level address items and restrictedToken that the coordinates response carries.
 */
package com.dorvano.finance.gfcommon.address.data.response

import com.squareup.moshi.Json

/**
 * This is a plain class, unlike the data class used for the coordinates response, so two instances
 * compare by reference and there is no copy. Any item or the token may be null.
 */
class GenericAddressInfoInitResponse(
    @Json(name = "locationItem") val locationItem: GenericAddressInfoLocationItemResponse?,
    @Json(name = "buildingItem") val buildingItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "cityItem") val cityItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "districtItem") val districtItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "doorItem") val doorItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "floorItem") val floorItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "neighbourhoodItem") val neighbourhoodItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "streetItem") val streetItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "siteItem") val siteItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "restrictedToken") val restrictedToken: String?
)
