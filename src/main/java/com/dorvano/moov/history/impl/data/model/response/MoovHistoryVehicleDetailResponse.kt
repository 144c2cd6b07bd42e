/*
 * Vehicle details parsed from JSON.
 */
package com.dorvano.moov.history.impl.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the JSON keys: "image" fills vehicleImage and "name" fills
 * brandAndVehicleModel.
 */
data class MoovHistoryVehicleDetailResponse(
    @SerializedName("image")
    val vehicleImage: String?,
    @SerializedName("name")
    val brandAndVehicleModel: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("plate")
    val plate: String?,
)
