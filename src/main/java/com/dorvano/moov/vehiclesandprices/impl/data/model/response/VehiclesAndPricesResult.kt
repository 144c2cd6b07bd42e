/*
 * Inner data block holding the vehicle list, read from the JSON key vehicleModels, and a limit.
 */
package com.dorvano.moov.vehiclesandprices.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class VehiclesAndPricesResult(
    @SerializedName("vehicleModels") val vehicleList: List<VehicleResponse>?,
    @SerializedName("limit") val limit: Int?
)
