package com.dorvano.finance.gfcommon.common.data.api.model.request.address

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * An address as sent to save or update it. Coordinates go out as lat/lon; every field is optional.
 */
@Parcelize
data class GFSaveAddressRequest(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "addressType") val addressType: Int? = null,
    @Json(name = "aptNo") val aptNo: String? = null,
    @Json(name = "buildingName") val buildingName: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "digicode") val digicode: String? = null,
    @Json(name = "district") val district: String? = null,
    @Json(name = "neighbourhood") val neighbourhood: String? = null,
    @Json(name = "doorNo") val doorNo: String? = null,
    @Json(name = "doorbellName") val doorbellName: String? = null,
    @Json(name = "entrance") val entrance: String? = null,
    @Json(name = "floor") val floor: String? = null,
    @Json(name = "lat") val latitude: Double? = null,
    @Json(name = "lon") val longitude: Double? = null,
    @Json(name = "region") val region: String? = null,
    @Json(name = "postCode") val postCode: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "streetAddress") val streetAddress: String? = null,
    @Json(name = "suite") val suite: String? = null,
    @Json(name = "getirAddressId") val getirAddressId: String? = null,
    @Json(name = "formattedAddress") val formattedAddress: String? = null,
) : Parcelable
