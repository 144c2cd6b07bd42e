/*
 * Gson model of one vehicle's name and price, both kept as nullable strings.
 */
package com.dorvano.moov.vehiclesandprices.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class DynamicVehiclePricesItemResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: String?
)
