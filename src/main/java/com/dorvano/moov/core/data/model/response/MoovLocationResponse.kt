/*
 * Holds a coordinate pair as Gson reads it; lat or lon is null when the JSON leaves it out.
 */
package com.dorvano.moov.core.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovLocationResponse(
    @SerializedName("lat")
    private val lat: Double?,
    @SerializedName("lon")
    private val lon: Double?
) {
    val latitude: Double?
        get() = lat
    val longitude: Double?
        get() = lon
}
