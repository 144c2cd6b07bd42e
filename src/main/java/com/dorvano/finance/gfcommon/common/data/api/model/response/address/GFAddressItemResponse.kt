/*
 * Holds one saved address as Moshi decodes it from JSON, with each property bound to the key named
 * in its @Json annotation. Every property is nullable and defaults to null, so a key missing from
 * the payload leaves that property null. Coordinates arrive as Double values, the type as a raw
 * Int, and all other fields as strings.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.response.address

import com.squareup.moshi.Json

/**
 * Because every parameter has a default, GFAddressItemResponse() with no arguments gives an
 * instance whose fields are all null.
 */
data class GFAddressItemResponse(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "lat") val lat: Double? = null,
    @Json(name = "lon") val lon: Double? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
    @Json(name = "aptNo") val aptNo: String? = null,
    @Json(name = "doorNo") val doorNo: String? = null,
    @Json(name = "floor") val floor: String? = null,
    @Json(name = "getirAddressId") val getirAddressId: String? = null,
    @Json(name = "addressType") val addressType: Int? = null,
    @Json(name = "postCode") val postCode: String? = null,
    @Json(name = "streetAddress") val streetAddress: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "district") val district: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "suite") val suite: String? = null,
    @Json(name = "buildingName") val buildingName: String? = null,
    @Json(name = "doorbellName") val doorbellName: String? = null,
    @Json(name = "digicode") val digicode: String? = null,
    @Json(name = "entrance") val entrance: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "formattedAddress") val formattedAddress: String? = null,
)
