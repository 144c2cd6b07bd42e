/*
 * Top-level rating details parsed by Gson: an optional tip section, a rating title and a comment
 * area, each nullable.
 */
package com.dorvano.getirtaxi.data.model.rate

import com.google.gson.annotations.SerializedName

data class RateDetailsData(
    @SerializedName("courierTip")
    val courierTip: CourierTip?,
    @SerializedName("rateTitle")
    val rateTitle: String?,
    @SerializedName("commentArea")
    val commentArea: CommentArea?
)
