/*
 * Holds what an address lookup by coordinates returns, as decoded by Moshi. Each JSON key maps to
 * the property of the same name: one nullable item per address level (city, district,
 * neighbourhood, street, site, building, floor, door), plus a restrictedToken string.
 */
package com.dorvano.finance.gfcommon.address.data.response

import com.squareup.moshi.Json

/**
 * As a data class it gets value equality and copy. Every property is nullable, so any level or the
 * token may arrive as null and callers must check each one.
 */
data class GenericAddressInfoFindByCoordinatesResponse(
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
