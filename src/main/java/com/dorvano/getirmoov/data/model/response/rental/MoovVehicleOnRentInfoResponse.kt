/*
 * Maps the JSON that describes a vehicle while it is being rented, including its popup alert,
 * location, price rules and info panel. Each SerializedName gives the JSON key, so a Kotlin
 * property name can differ from its key. Every property is nullable, so a key absent from the JSON
 * leaves that property null.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.dorvano.moov.core.data.model.response.MoovLocationResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson reads "rentId" into id and "startAt" into rentStartTime; each other key matches its
 * property name.
 */
data class MoovVehicleOnRentInfoResponse(
    @SerializedName("rentId") val id: String?,
    @SerializedName("vehicleImage") val vehicleImage: String?,
    @SerializedName("vehicleId") val vehicleId: String?,
    @SerializedName("brandAndVehicleModel") val brandAndVehicleModel: String?,
    @SerializedName("plate") val plate: String?,
    @SerializedName("popup") val popup: MoovAlertResponse?,
    @SerializedName("fuelType") val fuelType: String?,
    @SerializedName("isFeatured") val isFeatured: Boolean?,
    @SerializedName("location") val location: MoovLocationResponse?,
    @SerializedName("startAt") val rentStartTime: String?,
    @SerializedName("localTime") val localTime: String?,
    @SerializedName("priceRules") val priceRules: List<MoovPriceRuleResponse>?,
    @SerializedName("infoPanel") val infoPanel: MoovInfoPanelResponse?
) : ResponseModel
