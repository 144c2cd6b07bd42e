/*
 * Moshi payload for one selected address, nested as selectedAddress inside the set-address
 * request.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication.address

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

/**
 * Latitude and longitude are separate nullable Doubles, so an address can be sent with no location
 * or with only one coordinate. eta is a nested KeyValuePair object, not a plain string.
 */
data class CardApplicationSetAddressSelectedAddressRequest(
    @Json(name = "complete")
    val complete: Boolean? = null,
    @Json(name = "eta")
    val eta: KeyValuePair? = null,
    @Json(name = "formattedAddress")
    val formattedAddress: String? = null,
    @Json(name = "getirCourierViable")
    val getirCourierViable: Boolean? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "info")
    val info: String? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "district")
    val district: String? = null,
    @Json(name = "postalCode")
    val postalCode: String? = null
)
