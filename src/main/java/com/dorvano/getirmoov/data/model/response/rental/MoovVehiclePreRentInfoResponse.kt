/*
 * Wraps a pre-rental response: the "data" payload as RatePageInfoResult and a "result" status,
 * both nullable.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovVehiclePreRentInfoResponse(
    @SerializedName("data")
    val data: RatePageInfoResult?,
    @SerializedName("result")
    val result: Result? = null
)
