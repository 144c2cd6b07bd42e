/*
 * Maps a JSON object that holds an address item, one input item per address field from city to
 * floor, and a triedAndFailed value, each of them nullable.
 */
package com.dorvano.finance.gfcards.data.api.model.address

import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoInputItemResponse
import com.squareup.moshi.Json

/**
 * Every property is nullable with no default, so callers must null-check each one. Keys differ
 * from the request: siteItem, buildingItem, doorItem and floorItem here, versus siteName,
 * buildingNo, doorNo and floorNo there.
 */
data class CardApplicationSaveAddressResponse(
    @Json(name = "addressItem") val addressItem: CardAddAddressSaveAddressItemResponse?,
    @Json(name = "cityItem") val cityItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "districtItem") val districtItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "neighbourhoodItem") val neighbourhoodItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "streetItem") val streetItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "siteItem") val siteItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "buildingItem") val buildingItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "doorItem") val doorItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "floorItem") val floorItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "triedAndFailed") val triedAndFailed: String?,
)
