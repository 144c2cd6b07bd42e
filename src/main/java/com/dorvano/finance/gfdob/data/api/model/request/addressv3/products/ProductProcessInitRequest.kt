/*
 * Carries latitude and longitude as nullable strings, plus a nullable phase string, each bound to
 * a JSON key by Moshi.
 */
package com.dorvano.finance.gfdob.data.api.model.request.addressv3.products

import com.squareup.moshi.Json

data class ProductProcessInitRequest(
    @Json(name = "latitude")
    val latitude: String?,
    @Json(name = "longitude")
    val longitude: String?,
    @Json(name = " processPhase")
    val processPhase: String?
)
