/*
 * Gson model of vehicle info text, holding a nullable title and description.
 */
package com.dorvano.moov.vehiclesandprices.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class VehicleInfoResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("title")
    val title: String?
)
