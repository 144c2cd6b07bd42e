/*
 * Moshi request body for saving an address: coordinates, address text, city, state and district
 * are required, while the remaining ten detail fields are optional and default to null.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

/**
 * Because the optional fields come last with defaults, callers can build it from just the six
 * required values, positionally or by name.
 */
data class SaveAddressRequest(

    @Json(name = "lat")
    val lat: Double,

    @Json(name = "lon")
    val lon: Double,

    @Json(name = "address")
    val address: String,

    @Json(name = "city")
    val city: String,

    @Json(name = "state")
    val state: String,

    @Json(name = "district")
    val district: String,

    @Json(name = "aptNo")
    val aptNo: String? = null,

    @Json(name = "doorNo")
    val doorNo: String? = null,

    @Json(name = "floor")
    val floor: String? = null,

    @Json(name = "country")
    val country: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "buildingName")
    val buildingName: String? = null,

    @Json(name = "suite")
    val suite: String? = null,

    @Json(name = "streetAddress")
    val streetAddress: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "postCode")
    val postCode: String? = null
)
