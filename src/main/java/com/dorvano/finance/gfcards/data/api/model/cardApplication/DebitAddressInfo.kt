/*
 * Moshi model of a card delivery address, with text parts and optional map coordinates.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.squareup.moshi.Json

/**
 * Only the address id has no default, so code that builds this must pass it, though it may be
 * null; lat and lon are Doubles, and every other field is a String.
 */
data class DebitAddressInfo(
    @Json(name = "getirAddressId") val getirAddressId: String?,
    @Json(name = "addressText") val addressText: String? = null,
    @Json(name = "addressTitle") val addressTitle: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "district") val district: String? = null,
    @Json(name = "postalCode") val postalCode: String? = null,
    @Json(name = "lat") val lat: Double? = null,
    @Json(name = "lon") val lon: Double? = null,
)
