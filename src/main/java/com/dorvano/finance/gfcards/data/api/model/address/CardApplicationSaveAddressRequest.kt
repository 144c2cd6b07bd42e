/*
 * Describes an address to save as a Moshi-mapped JSON object: optional coordinates, an address id,
 * a triedAndFailed value, the chosen city-to-street location items and free-text site, building,
 * floor and door details.
 */
package com.dorvano.finance.gfcards.data.api.model.address

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

data class CardApplicationSaveAddressRequest(
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "addressId") val addressId: String?,
    @Json(name = "triedAndFailed") val triedAndFailed: String?,
    @Json(name = "cityItem") val cityItem: KeyValuePair? = null,
    @Json(name = "districtItem") val districtItem: KeyValuePair? = null,
    @Json(name = "neighbourhoodItem") val neighbourhoodItem: KeyValuePair? = null,
    @Json(name = "streetItem") val streetItem: KeyValuePair? = null,
    @Json(name = "siteName") val siteName: String? = null,
    @Json(name = "buildingNo") val buildingNo: String? = null,
    @Json(name = "floorNo") val floorNo: String? = null,
    @Json(name = "doorNo") val doorNo: String? = null,
)
