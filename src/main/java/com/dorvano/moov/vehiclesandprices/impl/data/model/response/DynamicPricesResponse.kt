/*
 * Gson model for the dynamic prices payload; every field is nullable because JSON keys that are
 * absent stay null.
 */
package com.dorvano.moov.vehiclesandprices.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class DynamicPricesResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("vehiclePrices")
    val vehiclePrices: List<DynamicVehiclePricesItemResponse>?
)
