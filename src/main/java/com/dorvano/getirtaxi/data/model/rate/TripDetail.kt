/*
 * Carries a trip's arrival description and date as nullable strings, read by Gson.
 */
package com.dorvano.getirtaxi.data.model.rate

import com.google.gson.annotations.SerializedName

data class TripDetail(
    @SerializedName("arrivalDescription")
    val arrivalDescription: String?,
    @SerializedName("tripDate")
    val tripDate: String?
)
