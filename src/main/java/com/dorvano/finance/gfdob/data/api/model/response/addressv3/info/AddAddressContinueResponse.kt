/*
 * Models the JSON reply to continuing an address entry, read by Moshi through the @Json names. It
 * holds a validation flag, an optional drawer, one input item per address level from city down to
 * floor, a restricted token and a source string.
 */
package com.dorvano.finance.gfdob.data.api.model.response.addressv3.info

import androidx.compose.runtime.internal.StabilityInferred

import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoInputItemResponse
import com.squareup.moshi.Json

/**
 * Every property is nullable with no default, so callers must null-check each one. The eight level
 * items share the type GenericAddressInfoInputItemResponse and differ only by JSON key.
 */
@StabilityInferred(parameters = 0)
data class AddAddressContinueResponse(
    @Json(name = "drawerItem")
    val drawerItem: AddAddressContinueDrawerItemResponse?,
    @Json(name = "validated")
    val validated: Boolean?,
    @Json(name = "cityItem")
    val cityItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "districtItem")
    val districtItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "neighbourhoodItem")
    val neighbourhoodItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "streetItem")
    val streetItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "siteItem")
    val siteItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "buildingItem")
    val buildingItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "doorItem")
    val doorItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "floorItem")
    val floorItem: GenericAddressInfoInputItemResponse?,
    @Json(name = "restrictedToken")
    val restrictedToken: String?,
    @Json(name = "source")
    val source: String?,
)
