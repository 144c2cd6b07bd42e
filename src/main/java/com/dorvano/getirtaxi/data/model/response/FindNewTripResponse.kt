/*
 * Gson-mapped trip search reply holding the new trip's id, possibly null.
 */
package com.dorvano.getirtaxi.data.model.response

import com.google.gson.annotations.SerializedName

data class FindNewTripResponse(
    @SerializedName("tripId")
    val tripId: String?
)
