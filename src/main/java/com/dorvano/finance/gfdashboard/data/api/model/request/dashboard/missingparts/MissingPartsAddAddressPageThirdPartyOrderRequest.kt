package com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.missingparts

import com.squareup.moshi.Json

/**
 * The address entered on the add-address page, with the chosen delivery type; every field may be
 * null.
 */
data class MissingPartsAddAddressPageThirdPartyOrderRequest(
    @Json(name = "deliveryType")
    val deliveryType: String?,
    @Json(name = "address")
    val address: String?,
    @Json(name = "latitude")
    val latitude: Double?,
    @Json(name = "longitude")
    val longitude: Double?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "aptName")
    val aptName: String?,
    @Json(name = "doorNumber")
    val doorNumber: String?,
    @Json(name = "floor")
    val floor: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "district")
    val district: String?,
    @Json(name = "streetName")
    val streetName: String?,
    @Json(name = "countryCode")
    val countryCode: String?,
    @Json(name = "addressType")
    val addressType: Int?,
    @Json(name = "postalCode")
    val postalCode: String?,
    @Json(name = "neighbourhood")
    val neighbourhood: String?
)
