/*
 * Request body for a vehicle search, where Gson's SerializedName maps each field to a same-named
 * JSON key.
 */
package com.dorvano.getirmoov.data.model.request

import com.google.gson.annotations.SerializedName

data class MoovGetVehiclesBody(
    @SerializedName("bodyTypes") val bodyTypes: List<String>?,
    @SerializedName("gearTypes") val gearTypes: List<String>?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lon") val lon: Double?,
    @SerializedName("minFuelRange") val minFuelRange: Int?,
    @SerializedName("source") val source: String,
    @SerializedName("opportunities") val opportunities: List<String>?,
)
