/*
 * Gson reads one vehicle entry of the vehicles-and-prices payload into this shape. Every field is
 * nullable because Gson can leave absent keys as null whatever the Kotlin type says. Prices arrive
 * as strings, and the mapper in VehicleResponseKt turns nulls into empty strings or lists.
 */
package com.dorvano.moov.vehiclesandprices.impl.data.model.response

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key dailyPriceInfoPopup is read into dailyPriceMessage, so renaming the property is
 * harmless but changing the annotation breaks parsing.
 */
data class VehicleResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("vehicleImage") val vehicleImage: String?,
    @SerializedName("brandAndVehicleModel") val brandAndVehicleModel: String?,
    @SerializedName("vehicleModelDetail") val vehicleModelDetail: String?,
    @SerializedName("gearType") val gearType: String?,
    @SerializedName("fuelType") val fuelType: String?,
    @SerializedName("minutePrice") val minutePrice: String?,
    @SerializedName("minuteStrikethroughPrice") val minuteStrikethroughPrice: String?,
    @SerializedName("minutePriceDescription") val minutePriceDescription: String?,
    @SerializedName("dailyPrice") val dailyPrice: String?,
    @SerializedName("dailyPriceDescription") val dailyPriceDescription: String?,
    @SerializedName("dailyPriceInfoPopup") val dailyPriceMessage: MoovAlertResponse?,
    @SerializedName("packages") val packages: List<PackageResponse>?,
    @SerializedName("vehicleInfo") val vehicleInfo: List<VehicleInfoResponse>?,
    @SerializedName("dynamicPricing") val dynamicPricing: DynamicPricesResponse?
)
