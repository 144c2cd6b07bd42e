/*
 * Carries the vehicle shown at checkout as parsed by Gson; every field is nullable, and
 * toVehicleDetail renames them when building the domain model.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovCheckoutVehicleDetailResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("brandAndVehicleModel")
    val brandAndVehicleModel: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("fuelRange")
    val fuelRange: String?,
    @SerializedName("gearType")
    val gearType: String?,
    @SerializedName("plate")
    val plate: String?,
    @SerializedName("vehicleImage")
    val vehicleImage: String?,
    @SerializedName("walkTime")
    val walkTime: String?,
)
