/*
 * Holds the vehicle details that Gson reads for a rental cancellation, including a nested cost
 * summary.
 */
package com.dorvano.moov.rental.impl.data.model.response.cancel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent JSON keys stay null; brand reads the combined
 * brandAndVehicleModel key.
 */
data class MoovRentCancelVehicleResponse(

    @field:SerializedName("brandAndVehicleModel")
    val brand: String?,

    @field:SerializedName("image")
    val imageUrl: String?,

    @field:SerializedName("vehicleModelDetail")
    val vehicleModelDetail: String?,

    @field:SerializedName("plate")
    val plate: String?,

    @field:SerializedName("summary")
    val summary: MoovRentCancelVehicleSummaryResponse?

) {

}
