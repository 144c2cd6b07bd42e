/*
 * Describes an address to save: coordinates, city, district, neighbourhood and street choices as
 * KeyValuePair items, and free-text site, building, floor and door fields.
 */
package com.dorvano.finance.gfcommon.address.data.request

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers set only the fields they have, and copy can change one
 * field while keeping the rest.
 */
@StabilityInferred(parameters = 1)
data class GenericSaveAddressRequest(
    @param:Json(name = "id")
    val id: String? = null,

    @param:Json(name = "lat")
    val lat: Double? = null,

    @param:Json(name = "lon")
    val lon: Double? = null,

    @param:Json(name = "cityItem")
    val cityItem: KeyValuePair? = null,

    @param:Json(name = "districtItem")
    val districtItem: KeyValuePair? = null,

    @param:Json(name = "neighbourhoodItem")
    val neighbourhoodItem: KeyValuePair? = null,

    @param:Json(name = "streetItem")
    val streetItem: KeyValuePair? = null,

    @param:Json(name = "siteName")
    val siteName: String? = null,

    @param:Json(name = "buildingNo")
    val buildingNo: String? = null,

    @param:Json(name = "floorNo")
    val floorNo: String? = null,

    @param:Json(name = "doorNo")
    val doorNo: String? = null
)
