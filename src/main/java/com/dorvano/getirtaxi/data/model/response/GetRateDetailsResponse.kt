/*
 * Gson-mapped reply bundling a trip's detail and its rate data.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.data.model.rate.RateDetailsData
import com.dorvano.getirtaxi.data.model.rate.TripDetail
import com.google.gson.annotations.SerializedName

/**
 * Either part is null when its key is absent.
 */
data class GetRateDetailsResponse(
    @SerializedName("tripDetail")
    val tripDetail: TripDetail?,

    @SerializedName("rateDetailsData")
    val rateDetailsData: RateDetailsData?
)
